// Stand-in: DataStore<Preferences> under the tree's name Api (bundled library code), handing on to the served DataStore: data gives each snapshot as a Registry, edit blocks get a PreferenceStore.
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class Api {
    public final SettingsStore store;

    public Api(SettingsStore store) {
        this.store = store;
    }

    /** The stored preferences, a new Registry for each snapshot. */
    public final Flow getData() {
        return FlowKt.map(store.getData(), (preferences, continuation) -> new Registry((Preferences) preferences));
    }

    /** Preferences.edit: the block (a suspend Function2 of the receiver and its continuation) gets a PreferenceStore. */
    public final Object edit(Function2 block, Continuation continuation) {
        return PreferencesKt.edit(store, (preferences, blockContinuation) ->
                block.invoke(new PreferenceStore((MutablePreferences) preferences), blockContinuation), continuation);
    }
}
