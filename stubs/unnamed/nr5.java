// Stand-in: kotlinx.collections.immutable's TrieNode (of PersistentHashMap) under the renamed name nr5 (bundled library code):
// an immutable node of key-value entries. The stand-in keeps the entries in one insertion-ordered map and makes each edited
// node from a copy (no hash trie); the builder's mutating forms report the previous value and the size to the builder.
// Members: d containsKey, g get, l mutablePut, m mutablePutAll, n mutableRemove, o mutableRemove(key, value).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class nr5 {
    public static final nr5 e = new nr5(new LinkedHashMap<>());

    final LinkedHashMap<Object, Object> entries;

    nr5(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public boolean d(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public Object g(int hash, int shift, Object key) {
        return entries.get(key);
    }

    public nr5 l(int hash, Object key, Object value, int shift, PersistentTokenMap builder) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        boolean present = copy.containsKey(key);
        builder.previousValue = copy.put(key, value);
        if (!present) {
            builder.updateSize(builder.size + 1);
        }
        return new nr5(copy);
    }

    /** Puts every entry of other; counter.a counts the keys both held. */
    public nr5 m(nr5 other, int shift, lz0 counter, PersistentTokenMap builder) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        for (Map.Entry<Object, Object> entry : other.entries.entrySet()) {
            if (copy.containsKey(entry.getKey())) {
                counter.a++;
            }
            copy.put(entry.getKey(), entry.getValue());
        }
        return new nr5(copy);
    }

    /** Removes key: null when no entry is left. */
    public nr5 n(int hash, Object key, int shift, PersistentTokenMap builder) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        builder.previousValue = copy.remove(key);
        builder.updateSize(builder.size - 1);
        return copy.isEmpty() ? null : new nr5(copy);
    }

    /** Removes key only while it maps to value: null when no entry is left. */
    public nr5 o(int hash, Object key, Object value, int shift, PersistentTokenMap builder) {
        if (!entries.containsKey(key) || !Objects.equals(entries.get(key), value)) {
            return this;
        }
        return n(hash, key, shift, builder);
    }
}
