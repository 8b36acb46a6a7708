/*
 * Runs one of two actions chosen by kind. Kinds 0 and 1 finish a drag callback and return Unit.
 * Any other kind groups an EntryGroup's entries into an IndexedHashMap keyed by the entry key, or
 * by the key plus its tag when a tag is set. A slot holds the single entry while its key has been
 * seen once and switches to a GrowableList once the key repeats, keeping input order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class IndexedTask implements ActionCallback {
    public final int kind;
    public final Object callback;

    public IndexedTask(int i, Object obj) {
        this.kind = i;
        this.callback = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.callback;
        switch (i) {
            case 0:
                ((DragCallback) obj).finish();
                return unit;
            case 1:
                ((DragCallback) obj).finish();
                return unit;
            default:
                EntryGroup group = (EntryGroup) obj;
                int size = group.entries.size();
                // Presized for the entry count, since at most one slot per entry is needed.
                IndexedHashMap indexMap = new IndexedHashMap(size);
                ArrayList arrayList = group.entries;
                int size2 = arrayList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    KeyedEntry entry = (KeyedEntry) arrayList.get(i2);
                    int key = entry.key;
                    Object obj3 = entry.tag;
                    // An untagged entry is keyed by its boxed int and a tagged one by
                    // CompositeKey(key, tag), so the same key with different tags lands in
                    // separate slots.
                    Object obj4 = key;
                    if (obj3 != null) {
                        obj4 = new CompositeKey(key, entry.tag);
                    }
                    // a negative index means the key is absent and ~index is its insertion slot
                    int j = indexMap.findIndex(obj4);
                    int i3 = 0;
                    if (j < 0) {
                        i3 = 1;
                    }
                    // A new key has no prior value; for an existing key the slot value is read so
                    // the entry can be merged into it.
                    if (i3 != 0) {
                        obj3 = null;
                    } else {
                        Object[] objArr = indexMap.values;
                        obj3 = objArr[j];
                    }
                    Object obj5 = entry;
                    // Three entries with key 5: the first stores the entry itself, the second
                    // wraps the old and new entry into a new list of two, and the third is
                    // appended to that list.
                    if (obj3 != null) {
                        if (obj3 instanceof GrowableList) {
                            ((GrowableList) obj3).add(entry);
                            obj5 = (GrowableList) obj3;
                        } else {
                            Object[] objArr2 = EmptyValues.EMPTY_ARRAY;
                            GrowableList list = new GrowableList(2);
                            list.add(obj3);
                            list.add(entry);
                            obj5 = list;
                        }
                    }
                    // A new key is written at the insertion slot ~j, so j = -4 gives slot 3; an
                    // existing key only has its value slot overwritten.
                    if (i3 != 0) {
                        int i4 = ~j;
                        indexMap.keys[i4] = obj4;
                        indexMap.values[i4] = obj5;
                    } else {
                        indexMap.values[j] = obj5;
                    }
                }
                return new GroupedEntries(indexMap);
        }
    }
}
