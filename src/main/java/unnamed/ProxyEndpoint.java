package unnamed;

/**
 * A proxy the connections go through, with a label for the settings screen (the proxy the settings
 * resolve to). The address the settings keep (ProxyAddress) is one without a label, so the settings
 * writer reads a stored address as a ProxyEndpoint.
 */
public class ProxyEndpoint extends ProxyOptions {
    public final String label;

    public ProxyEndpoint(ProxyType type, String host, int port, String user, String password, String label) {
        super(type, host, port, user, password);
        this.label = label;
    }

    public ProxyEndpoint(ProxyType type, String host, int port, String user, String password) {
        this(type, host, port, user, password, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyEndpoint)) {
            return false;
        }
        ProxyEndpoint that = (ProxyEndpoint) other;
        return this.type == that.type && this.port == that.port && java.util.Objects.equals(this.host, that.host)
            && java.util.Objects.equals(this.user, that.user) && java.util.Objects.equals(this.password, that.password)
            && java.util.Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.type, this.host, this.port, this.user, this.password) * 31 + java.util.Objects.hashCode(this.label);
    }
}
