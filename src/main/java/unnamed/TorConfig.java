package unnamed;

/** A custom proxy's address as the custom-proxy action takes it: a ProxyAddress. */
public class TorConfig extends ProxyAddress {
    public TorConfig(ProxyType type, String host, int port, String user, String password) {
        super(type, host, port, user, password);
    }
}
