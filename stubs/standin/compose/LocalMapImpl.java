// Stand-in (Compose runtime): the composition-local map, immutable; every name of the map type (k74, LocalsMap, ...) is this object.
package standin.compose;

import java.util.HashMap;

import unnamed.LocalKey;
import unnamed.ProvidedValue;

/**
 * Keeps provided locals in a HashMap never altered once built; plus copies it with the new
 * entries, and get falls back to the local's default.
 */
public final class LocalMapImpl implements unnamed.LocalsMap {
    public static final LocalMapImpl EMPTY = new LocalMapImpl(new HashMap<>());

    private final HashMap<Object, Object> values;

    private LocalMapImpl(HashMap<Object, Object> values) {
        this.values = values;
    }

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    /** The provided value, or the local's default when none is provided. */
    public Object get(LocalKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return ((unnamed.CompositionLocal) key).defaultValue();
    }

    public LocalMapImpl plus(ProvidedValue[] provided) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        for (ProvidedValue p : provided) {
            if (p != null) {
                copy.put(p.local, p.value);
            }
        }
        return new LocalMapImpl(copy);
    }

    public LocalMapImpl plus(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMapImpl(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMapImpl && ((LocalMapImpl) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
