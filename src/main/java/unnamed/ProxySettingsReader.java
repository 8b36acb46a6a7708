/*
 * Loads the stored network settings as a ProxySettings. load blocks until the store's first
 * snapshot and hands it to read. read maps each saved string back to its enum by key, and fills
 * missing host, port and type from the Tor proxy address. A password is only unsealed when a user
 * is stored.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reads back what ProxySettingsWriter stores: the mode ("net_mode"), the custom proxy's type, host,
 * port and user, and its sealed password. A missing value takes the writer's defaults
 * (ProxyConfig.torProxy); a missing mode is OFF.
 */
public final class ProxySettingsReader {
    private ProxySettingsReader() {
    }

    /** The settings stored now (waits for the store's first read). */
    public static NetworkSettings load(SettingsStore store, PasswordSealer sealer) {
        try {
            // runBlocking holds the calling thread until FlowKt.first resumes with the data flow's
            // first emitted Preferences, so callers get settings synchronously.
            Preferences preferences = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.getData(), continuation));
            return read(preferences, sealer);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that runBlocking's wait cleared, then rethrows unchecked
            // so load keeps a plain signature.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static NetworkSettings read(Preferences preferences, PasswordSealer sealer) {
        ProxyAddress defaults = ProxyConfig.torProxy.proxy;
        // A stored mode key that matches no ProxyMode also leaves OFF, just like a missing one.
        ProxyMode mode = ProxyMode.OFF;
        String modeKey = get(preferences, "net_mode");
        for (ProxyMode candidate : ProxyMode.values()) {
            if (candidate.key.equals(modeKey)) {
                mode = candidate;
            }
        }
        ProxyType type = defaults.type;
        String typeKey = get(preferences, "net_proxy_type");
        for (ProxyType candidate : ProxyType.values()) {
            if (candidate.key.equals(typeKey)) {
                type = candidate;
            }
        }
        String host = get(preferences, "net_proxy_host");
        String port = get(preferences, "net_proxy_port");
        String user = get(preferences, "net_proxy_user");
        // Without a user, the sealed password is never opened and stays null. User itself has no
        // default.
        String password = user == null ? null : sealer.open(get(preferences, "net_proxy_password_sealed"));
        // A stored port goes through Integer.parseInt, so "9050" becomes 9050 and non-numeric text
        // throws NumberFormatException.
        return new ProxySettings(mode, new ProxyAddress(type, host != null ? host : defaults.host,
                port != null ? Integer.parseInt(port) : defaults.port, user, password));
    }

    private static String get(Preferences preferences, String key) {
        return preferences.get(PreferencesKeys.stringKey(key));
    }
}
