package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The proxy setting as the proxy authenticator reads it: state holds the current ProxyConfig (or another proxy result). */
public final class ProxySettingsHolder {
    public final StateFlow state;

    public ProxySettingsHolder(StateFlow state) {
        this.state = state;
    }
}
