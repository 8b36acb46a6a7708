// Stand-in: DataStore's stringPreferencesKey(name) under the tree's name PrefKey (bundled library code); one with PreferenceKey.
package unnamed;

import androidx.datastore.preferences.core.PreferencesKeys;

public class PrefKey extends PreferenceKey {

    public PrefKey(String name) {
        super(PreferencesKeys.stringKey(name));
    }
}
