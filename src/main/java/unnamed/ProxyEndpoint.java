package unnamed;

/** The proxy the connections go through, with a label for the settings screen. */
public class ProxyEndpoint extends ProxyAddress {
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
        return super.equals(other) && (!(other instanceof ProxyEndpoint) || java.util.Objects.equals(this.label, ((ProxyEndpoint) other).label));
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + java.util.Objects.hashCode(this.label);
    }
}
