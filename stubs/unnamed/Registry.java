// Stand-in: DataStore's Preferences (a read-only snapshot) under the merged name Registry (bundled library code), holding the real one; other roles of the name may add their members.
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

public class Registry {
    public final Preferences preferences;

    public Registry(Preferences preferences) {
        this.preferences = preferences;
    }

    /** emptyPreferences(): a snapshot with nothing stored (the read of a missing file). */
    public Registry(boolean frozen) {
        this(androidx.datastore.preferences.core.PreferencesFactory.createEmpty());
    }

    /** The stored value of the key, or null. */
    public final Object get(PreferenceKey key) {
        return preferences.get(key.key);
    }

    public final boolean contains(PreferenceKey key) {
        return preferences.contains(key.key);
    }

    public final Map asMap() {
        return preferences.asMap();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Registry && preferences.equals(((Registry) other).preferences);
    }

    @Override
    public int hashCode() {
        return preferences.hashCode();
    }

    @Override
    public String toString() {
        return preferences.toString();
    }
}
