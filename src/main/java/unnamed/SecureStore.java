package unnamed;

import android.content.SharedPreferences;
import java.util.Map;

/** The app's private key-value store for secrets (string values; putAll with a null value removes the entry). */
public class SecureStore {
    public final SharedPreferences preferences;

    public SecureStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    /** Writes every entry at once (commit); a null value removes its key. False when the write failed. */
    public boolean putAll(Map<String, ?> edits) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : edits.entrySet()) {
            if (entry.getValue() == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return editor.commit();
    }
}
