package unnamed;

/** The network settings as the custom-proxy action builds them (mode and proxy address): NetworkSettings. */
public class TorStateValue extends NetworkSettings {
    public TorStateValue(ProxyMode mode, ProxyAddress proxy) {
        super(mode, proxy);
    }
}
