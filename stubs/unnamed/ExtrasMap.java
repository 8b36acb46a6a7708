// Stand-in: androidx.lifecycle's CreationExtras under the renamed name ExtrasMap (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

/**
 * Creation extras kept in {@code entries}. It is a served CreationExtras, so the served
 * ViewModelProvider and factories read it through get(CreationExtras.Key).
 */
public abstract class ExtrasMap extends CreationExtras {
    public final LinkedHashMap entries = new LinkedHashMap();

    public abstract Object get(ExtraKey key);

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        if (key instanceof ExtraKey) {
            return (T) get((ExtraKey) key);
        }
        return (T) entries.get(key);
    }
}
