// Stand-in: kotlinx.collections.immutable's TrieNode (of the composition-local map) under the readable name MapTrieNode
// (bundled library code). The stand-in keeps the entries in one insertion-ordered map and makes each edited node from a copy
// (no hash trie); insert gives the new node and the size change (ModificationResult, the merged AlertDialogBuilder), or null
// when the key already holds that value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(new LinkedHashMap<>());

    final LinkedHashMap<Object, Object> entries;

    MapTrieNode(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public AlertDialogBuilder insert(int hash, int shift, Object key, Object value) {
        boolean present = entries.containsKey(key);
        if (present && Objects.equals(entries.get(key), value)) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new AlertDialogBuilder(present ? 0 : 1, new MapTrieNode(copy));
    }
}
