// Stand-in: DataStore's MutablePreferences under the tree's name PreferenceStore (bundled library code); one with PreferenceEditor (the object an edit block gets).
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public class PreferenceStore extends PreferenceEditor {

    public PreferenceStore(MutablePreferences preferences) {
        super(preferences);
    }
}
