package unnamed;

/** A proxy address as the settings keep it: type, host, port and optional credentials (an endpoint without a label). */
public class ProxyAddress extends ProxyEndpoint {
    public ProxyAddress(ProxyType type, String host, int port, String user, String password) {
        super(type, host, port, user, password, null);
    }

    @Override
    public String toString() {
        return "ProxyAddress(type=" + this.type + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
