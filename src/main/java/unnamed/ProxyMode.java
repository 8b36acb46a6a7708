package unnamed;

/** How connections leave the app: directly, through the local Tor service, or through a custom proxy. */
public enum ProxyMode implements TorMode, NetworkMode {
    OFF("off"),
    TOR("tor"),
    CUSTOM("custom");

    /** The value saved under "net_mode". */
    public final String key;

    ProxyMode(String key) {
        this.key = key;
    }
}
