package unnamed;

/** The protocol of a proxy. */
public enum ProxyType {
    HTTP("http"),
    SOCKS5("socks5");

    /** The value saved under "net_proxy_type". */
    public final String key;

    ProxyType(String key) {
        this.key = key;
    }
}
