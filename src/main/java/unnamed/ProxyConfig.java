package unnamed;

public abstract class ProxyConfig {

    public static final ProxySettings DEFAULT;

    static {
        DEFAULT = new ProxySettings(ProxyMode.CUSTOM, new ProxyAddress(ProxyType.SOCKS5, "127.0.0.1", 9050, null, null));
    }
}
