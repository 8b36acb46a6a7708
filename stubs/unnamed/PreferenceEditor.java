// Stand-in: DataStore's MutablePreferences under the tree's name PreferenceEditor (bundled library code): the receiver of an edit block, handing on to the real one; one with Registry and PreferenceStore.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/** set, put and putValue are the one MutablePreferences.set; get and contains come from Registry. */
public class PreferenceEditor extends Registry {
    public final MutablePreferences mutable;

    public PreferenceEditor(MutablePreferences preferences) {
        super(preferences);
        this.mutable = preferences;
    }

    public final void set(PreferenceKey key, Object value) {
        mutable.set(key.key, value);
    }

    public final void put(PreferenceKey key, Object value) {
        set(key, value);
    }

    public final void putValue(PreferenceKey key, Object value) {
        set(key, value);
    }

    public final Object remove(PreferenceKey key) {
        return mutable.remove(key.key);
    }
}
