// Stand-in: Compose's SnapshotStateMap (mutableStateMapOf) under the readable name ObservableMap (bundled library code): the entries live in a snapshot state, so reads are observed and every write (a new copy) recomposes the readers.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ObservableMap extends AbstractMap {
    /** The map's current state record: its entries and how often it was modified. */
    public static final class Record {
        public final Map map;
        public final int modCount;

        Record(Map map, int modCount) {
            this.map = map;
            this.modCount = modCount;
        }
    }

    private final SnapshotState state = kf3.a0(new Record(Collections.emptyMap(), 0));

    public final Record currentRecord() {
        return (Record) state.getValue();
    }

    private void write(Map map) {
        state.setValue(new Record(Collections.unmodifiableMap(map), currentRecord().modCount + 1));
    }

    @Override
    public Object get(Object key) {
        return currentRecord().map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return currentRecord().map.containsKey(key);
    }

    @Override
    public int size() {
        return currentRecord().map.size();
    }

    @Override
    public Object put(Object key, Object value) {
        Map copy = new LinkedHashMap(currentRecord().map);
        Object old = copy.put(key, value);
        write(copy);
        return old;
    }

    @Override
    public Object remove(Object key) {
        Map current = currentRecord().map;
        if (!current.containsKey(key)) {
            return null;
        }
        Map copy = new LinkedHashMap(current);
        Object old = copy.remove(key);
        write(copy);
        return old;
    }

    @Override
    public void clear() {
        if (!currentRecord().map.isEmpty()) {
            write(new LinkedHashMap());
        }
    }

    @Override
    public Set entrySet() {
        return currentRecord().map.entrySet();
    }
}
