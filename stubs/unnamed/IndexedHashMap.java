// Stand-in: an insertion-ordered hash map under the readable name IndexedHashMap (bundled library code). Its merged
// role is Compose's MutableScatterMap as IndexedTask fills it: open-addressed keys/values arrays, where findIndex gives a
// key's slot, or ~slot of the slot it reserves for an absent key (the caller stores key and value there).
package unnamed;

public class IndexedHashMap extends java.util.LinkedHashMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    private boolean[] used = new boolean[8];
    private int slotsUsed;

    public IndexedHashMap() {
    }

    public IndexedHashMap(int capacity) {
        int size = 8;
        while (size < capacity * 2) {
            size <<= 1;
        }
        keys = new Object[size];
        values = new Object[size];
        used = new boolean[size];
    }

    public int findIndex(Object key) {
        int mask = keys.length - 1;
        int slot = (key == null ? 0 : key.hashCode() * 0x9E3779B9) >>> 7 & mask;
        while (used[slot]) {
            if (java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = slot + 1 & mask;
        }
        if ((slotsUsed + 1) * 2 > keys.length) {
            grow();
            return findIndex(key);
        }
        used[slot] = true;
        slotsUsed++;
        return ~slot;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        slotsUsed = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int slot = ~findIndex(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }
}
