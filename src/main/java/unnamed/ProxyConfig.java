/*
 * Base for proxy settings that fixes type, host, port, user and password at construction. getKind
 * and getUsername expose the type and the user.
 */
package unnamed;

public abstract class ProxyConfig implements ProxyResult {
    public final ProxyType type;
    public final String host;
    public final int port;
    public final String user;
    public final String password;

    protected ProxyConfig(ProxyType type, String host, int port, String user, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    public final ProxyType getKind() {
        return this.type;
    }

    public final String getUsername() {
        return this.user;
    }

    public static final ProxySettings DEFAULT;
    /** The same defaults under the name the settings writer reads them by. */
    public static final ProxySettings torProxy;

    static {
        // The default is a custom-mode SOCKS5 proxy on the local loopback host at port 9050, with
        // no username or password. torProxy refers to this same object.
        DEFAULT = new ProxySettings(ProxyMode.CUSTOM, new ProxyAddress(ProxyType.SOCKS5, "127.0.0.1", 9050, null, null));
        torProxy = DEFAULT;
    }
}
