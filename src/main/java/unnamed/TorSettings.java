package unnamed;

/**
 * The network settings: the mode and the custom proxy address. TorClient holds them as TorSettings,
 * the settings screens as NetworkSettings or ProxySettings: every object is a ProxySettings, so it is
 * each of those.
 */
public class TorSettings {
    public final ProxyMode mode;
    public final ProxyAddress proxy;
    /** The same address as the proxy-mode switch reads it (StateMachine case 23). */
    public final ProxyOptions options;

    protected TorSettings(ProxyMode mode, ProxyAddress proxy) {
        this.mode = mode;
        this.proxy = proxy;
        this.options = proxy;
    }

    public final ProxyMode getMode() {
        return this.mode;
    }

    public final ProxyAddress getCustomProxy() {
        return this.proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorSettings)) {
            return false;
        }
        TorSettings that = (TorSettings) other;
        return this.mode == that.mode && java.util.Objects.equals(this.proxy, that.proxy);
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode() * 31 + java.util.Objects.hashCode(this.proxy);
    }

    @Override
    public String toString() {
        return "ProxySettings(mode=" + this.mode + ", proxy=" + this.proxy + ")";
    }
}
