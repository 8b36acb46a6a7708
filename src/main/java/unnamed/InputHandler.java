package unnamed;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app's two stores under one name. The settings store wraps the preferences DataStore
 * (source): invokeWithContext runs an edit block on it. The updater's store wraps its
 * SharedPreferences (prefs): the pending install size and the time of the last check.
 */
public class InputHandler {
    public final Api source;
    /** The font callback a loaded typeface goes to (null: none). */
    public Object callback;
    public final Api dataStore;
    public final Object prefs;
    /** The updater's name for prefs. */
    public final Object preferences;

    public InputHandler(Api source) {
        this.source = source;
        this.dataStore = source;
        this.prefs = null;
        this.preferences = null;
    }

    /** ui3: the text field state's undo handle (Compose's UndoState): textField is its TextFieldState2. */
    public Object textField;

    public InputHandler(Object textField) {
        this.source = null;
        this.dataStore = null;
        this.prefs = null;
        this.preferences = null;
        this.textField = textField;
    }

    public InputHandler(SharedPreferences prefs) {
        this.source = null;
        this.dataStore = null;
        this.prefs = prefs;
        this.preferences = prefs;
    }

    /** Runs the edit block on the stored preferences and suspends until they are written. */
    public final Object invokeWithContext(Function2 action, Continuation continuation) {
        return dataStore.edit(action, continuation);
    }

    /** Stores the size of the download waiting to be installed. */
    public final void putLongPref(long size) {
        ((SharedPreferences) prefs).edit().putLong("pending_size", size).apply();
    }

    /** Resets the stored pending size (an install that was aborted or failed stores 0). */
    public final void resetPendingSize(long size) {
        ((SharedPreferences) prefs).edit().putLong("pending_size", size).apply();
    }

    /** The time of the last update check, 0 when none was stored. */
    public final Long readLastCheck() {
        return ((SharedPreferences) prefs).getLong("last_check", 0L);
    }
}
