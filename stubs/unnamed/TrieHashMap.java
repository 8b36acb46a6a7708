// Stand-in: kotlinx.collections.immutable's PersistentHashMap under the readable name TrieHashMap (bundled library code): root
// node and count; reads go to the node's entries.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public abstract class TrieHashMap extends AbstractMap {
    public final MapTrieNode root;
    public final int count;

    public TrieHashMap(MapTrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public abstract TrieMapBuilder builder();

    public abstract TrieMapBuilder newBuilder();

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean containsKey(Object key) {
        // Looks keys up in the root node's entries map, where the library's PersistentHashMap
        // walks trie nodes by key hash.
        return root.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return root.entries.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return root.entries.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return root.entries.getOrDefault(key, defaultValue);
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(root.entries).entrySet();
    }
}
