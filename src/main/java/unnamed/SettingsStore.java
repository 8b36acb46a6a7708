package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * The settings DataStore as the app holds it: the store itself, plus save, which writes a map of
 * string settings in one edit on the app's scope (a null value removes its key).
 */
public class SettingsStore implements DataStore<Preferences> {
    public final DataStore<Preferences> store;
    public final CoroutineScope scope;

    public SettingsStore(DataStore<Preferences> store, CoroutineScope scope) {
        this.store = store;
        this.scope = scope;
    }

    @Override
    public Flow<Preferences> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ? extends Object> transform,
                             Continuation<? super Preferences> continuation) {
        return store.updateData(transform, continuation);
    }

    /** Writes every entry of values (String to String or null) in one edit, without waiting for it. */
    public final void save(Map values) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) ->
                PreferencesKt.edit(store, (preferences, editContinuation) -> {
                    MutablePreferences edited = (MutablePreferences) preferences;
                    for (Object entry : values.entrySet()) {
                        Map.Entry pair = (Map.Entry) entry;
                        Preferences.Key key = PreferencesKeys.stringKey((String) pair.getKey());
                        if (pair.getValue() == null) {
                            edited.remove(key);
                        } else {
                            edited.set(key, pair.getValue());
                        }
                    }
                    return Unit.INSTANCE;
                }, (Continuation) continuation));
    }
}
