// Stand-in: DataStore's Preferences.Key under the tree's name PreferenceKey (bundled library code), holding the real key.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public class PreferenceKey {
    public final Preferences.Key key;

    public PreferenceKey(Preferences.Key key) {
        this.key = key;
    }

    /** stringPreferencesKey(name). */
    public static PreferenceKey string(String name) {
        return new PreferenceKey(PreferencesKeys.stringKey(name));
    }

    /** longPreferencesKey(name). */
    public static PreferenceKey longKey(String name) {
        return new PreferenceKey(PreferencesKeys.longKey(name));
    }

    public final String getName() {
        return key.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && key.equals(((PreferenceKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
