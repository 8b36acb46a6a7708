package unnamed;

/** The network settings as they are made (see TorSettings). */
public class ProxySettings extends NetworkSettings {
    public ProxySettings(ProxyMode mode, ProxyAddress proxy) {
        super(mode, proxy);
    }
}
