package unnamed;

/** A custom proxy's address under the name the proxy-mode switch reads it by (NetworkSettings.options); every ProxyAddress is one. */
public abstract class ProxyOptions extends ProxyConfig {
    protected ProxyOptions(ProxyType type, String host, int port, String user, String password) {
        super(type, host, port, user, password);
    }
}
