package unnamed;

/** The network settings under the name the settings writer and the state machine use (see TorSettings). */
public class NetworkSettings extends TorSettings {
    protected NetworkSettings(ProxyMode mode, ProxyAddress proxy) {
        super(mode, proxy);
    }

    /** The settings with the given mode and the address read as options (StateMachine case 23). */
    protected NetworkSettings(ProxyMode mode, ProxyOptions options) {
        super(mode, (ProxyAddress) options);
    }
}
