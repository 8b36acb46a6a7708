package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The live saved-state registry of one key of a KeyedStore: its values are saved under the key when it leaves. */
public class KeyedValue {
    public final Object key;
    public final Map values = new LinkedHashMap();

    public KeyedValue(Object key) {
        this.key = key;
    }

    /** Saves the values into saved (or drops the key's entry when there is nothing to save). */
    public void saveTo(Map saved) {
        if (values.isEmpty()) {
            saved.remove(key);
        } else {
            saved.put(key, new LinkedHashMap(values));
        }
    }
}
