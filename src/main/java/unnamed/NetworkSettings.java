package unnamed;

/** The network settings under the name the settings writer and the state machine use (see TorSettings). */
public class NetworkSettings extends TorSettings {
    protected NetworkSettings(ProxyMode mode, ProxyAddress proxy) {
        super(mode, proxy);
    }
}
