package unnamed;

/** The network mode setting under the name the network row reads: every ProxyMode is one. */
public interface NetworkMode {
    ProxyMode OFF = ProxyMode.OFF;
    ProxyMode TOR = ProxyMode.TOR;
    ProxyMode CUSTOM = ProxyMode.CUSTOM;
}
