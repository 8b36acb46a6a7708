package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents the configuration for a relay server.
 * Equality, hash code and string form all use the prebuilt url.
 */
public final class RelayConfig implements Serializable {

	public static final Companion Companion = new Companion();

	public final String host;

	public final int port;

	public final String path;

	public final String query;

	public final String url;

	public final Address primaryAddress;

	public final Address fallbackAddress;

	/** Ktor's Url.protocol: the same value as fallbackAddress (ActionDispatcher kind 24 reads this name). */
	public final Address protocol;

	/**
	 * Ktor's Url.protocol, user and password under the names UriComponentGetter reads: Url's constructor takes the
	 * user and password in the places of path and query here (protocol, host, port, segments, parameters, fragment,
	 * user, password, trailing query, url).
	 */
	public final Address scheme;

	public final String username;

	public final String password;

	public final LazyValue resolvedHost;

	public final LazyValue resolvedPort;

	/**
	 * Creates a new [RelayConfig].
	 *
	 * @param primaryAddress An explicit address; may be `null`, in which case the default address is used.
	 * @param host The host of the relay.
	 * @param port The port of the relay. Must be between 0 and 65535.
	 * @param scheme The scheme of the relay.
	 * @param path The path of the relay.
	 * @param query The query string of the relay.
	 * @param url Prebuilt connection URL.
	 */
	public RelayConfig(final Address primaryAddress, final String host, final int port, final ArrayList extras, final Protocol protocol, final String scheme, final String path, final String query, final String url) {
		this.host = host;
		this.port = port;
		this.path = path;
		this.query = query;
		this.url = url;
		// Valid ports are 0..65535. The fields above are already set when this check runs. If
		// Errors.error returns, throw null still ends construction with a NullPointerException.
		if (port < 0 || port >= 65536) {
			Errors.error(Outline.joinInt(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
			throw null;
		}
		final ListFunction listFunction = new ListFunction(10, extras);
		new LazyValue(listFunction);
		this.primaryAddress = primaryAddress;
		// Never null: falls back to Address.DEFAULT when no explicit address is given.
		this.fallbackAddress = (primaryAddress == null) ? Address.DEFAULT : primaryAddress;
		this.protocol = this.fallbackAddress;
		this.scheme = this.fallbackAddress;
		this.username = path;
		this.password = query;
		final ListOwnerFunction ownerFunction = new ListOwnerFunction(24, extras, this);
		new LazyValue(ownerFunction);
		new LazyValue(new RelayConfigFunction(this, 0));
		new LazyValue(new RelayConfigFunction(this, 1));
		this.resolvedHost = new LazyValue(new RelayConfigFunction(this, 2));
		this.resolvedPort = new LazyValue(new RelayConfigFunction(this, 3));
		new LazyValue(new RelayConfigFunction(this, 4));
	}

	/**
	 * Equality depends on url alone. Configs with different host or port but the same url are
	 * equal, which matches hashCode.
	 */
	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		// Requires the exact class. Since the class is final, this matches instanceof.
		if (other == null || RelayConfig.class != other.getClass()) {
			return false;
		}
		final RelayConfig that = (RelayConfig) other;
		return this.url.equals(that.url);
	}

	@Override
	public final int hashCode() {
		return this.url.hashCode();
	}

	@Override
	public final String toString() {
		return this.url;
	}

}
