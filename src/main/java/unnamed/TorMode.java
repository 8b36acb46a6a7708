package unnamed;

/** TorClient's name for the network mode setting: every ProxyMode is one (OFF, TOR, CUSTOM). */
public interface TorMode {
    TorMode OFF = ProxyMode.OFF;
}
