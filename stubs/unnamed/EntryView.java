// Stand-in: the entry Compose's SnapshotStateMap entries iterator hands out (StateMapMutableEntriesIterator.next), under the name EntryView (bundled library code): the key and value of the iterator's current entry; setValue writes through to the map.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class EntryView implements Map.Entry {
    private final MapEntryIterator iterator;
    private final Object key;
    private Object value;

    public EntryView(MapEntryIterator iterator) {
        this.iterator = iterator;
        this.key = iterator.lastEntry.getKey();
        this.value = iterator.lastEntry.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        if (iterator.map.currentRecord().modCount != iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object old = value;
        iterator.map.put(key, newValue);
        value = newValue;
        iterator.expectedModCount = iterator.map.currentRecord().modCount;
        return old;
    }
}
