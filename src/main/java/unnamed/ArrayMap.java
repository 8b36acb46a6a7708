/*
 * Implements Map on top of BaseArrayMap's parallel hashes and array storage. It adds entry, key
 * and value views and bulk key operations. Each view getter builds its view on the first call,
 * caches it in a field and returns that same instance on every later call. The bulk operations go
 * entry by entry through the superclass's containsKey, remove and put. putAll first sizes the
 * storage for the combined entry count, so the puts that follow don't have to grow it one at a
 * time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends BaseArrayMap implements Map {
    public MapView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    @Override
    public final Set entrySet() {
        MapView objectSet = this.entrySetView;
        if (objectSet == null) {
            objectSet = new MapView(0, this);
            this.entrySetView = objectSet;
        }
        return objectSet;
    }

    /**
     * Returns true for an empty collection and stops at the first key that isn't present.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object obj : collection) {
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A change is detected by comparing count before and after, so absent keys and repeated keys
     * don't register. For example, removing {a, a, z} from a map that holds only a removes one
     * entry and returns true.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.count;
        for (Object obj : collection) {
            super.remove(obj);
        }
        return i != this.count;
    }

    @Override
    public final Set keySet() {
        KeySetView mutableSet = this.keySetView;
        if (mutableSet == null) {
            mutableSet = new KeySetView(this);
            this.keySetView = mutableSet;
        }
        return mutableSet;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.count;
        int size = map.size() + i;
        // array is given two slots per entry of capacity. For example, 3 existing entries plus 2
        // incoming ones grow hashes to 5 and array to 10.
        if (this.hashes.length < size) {
            this.hashes = Arrays.copyOf(this.hashes, size);
            this.array = Arrays.copyOf(this.array, size * 2);
        }
        // count must still equal the value read before the resize; if it has changed, this throws
        // instead of inserting anything.
        if (this.count == i) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                super.put(entry.getKey(), entry.getValue());
            }
        } else {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final Collection values() {
        ValuesView collection = this.valuesView;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesView = collection;
        }
        return collection;
    }
}
