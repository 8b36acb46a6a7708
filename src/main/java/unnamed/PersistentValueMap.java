/*
 * An immutable trie-backed map from ValueKey to StoredValue. Lookups reject keys of any other type
 * up front, answering false, null or the given default. putValue returns a new map on the node the
 * trie insert hands back instead of changing this one. Both builder methods start a
 * ValueMapBuilder with this map as its source.
 */
package unnamed;

import java.util.Map;

public final class PersistentValueMap extends TrieHashMap implements ValueMapView {

    public static final PersistentValueMap EMPTY = new PersistentValueMap(MapTrieNode.EMPTY, 0);

    @Override
    public final TrieMapBuilder builder() {
        ValueMapBuilder builder = new ValueMapBuilder(this);
        builder.source = this;
        return builder;
    }

    @Override
    public final TrieMapBuilder newBuilder() {
        ValueMapBuilder builder = new ValueMapBuilder(this);
        builder.source = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof ValueKey)) {
            return false;
        }
        return super.containsKey((ValueKey) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof StoredValue)) {
            return false;
        }
        return super.containsValue((StoredValue) o);
    }

    // Returns a map with the value set, or this map when nothing changed.
    public final PersistentValueMap putValue(ValueKey key, StoredValue value) {
        int keyHash = key.hashCode();
        // The key's hash, the key and the value go to the root's insert. A null result means
        // nothing changed, and be.size is added to count to give the new map's size.
        AlertDialogBuilder be = root.insert(keyHash, 0, key, value);
        if (be == null) return this;
        return new PersistentValueMap((MapTrieNode) be.store, count + be.size);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof ValueKey)) {
            return null;
        }
        return (StoredValue) super.get((ValueKey) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object o1) {
        if (!(o instanceof ValueKey)) {
            return o1;
        }
        // The default is cast to StoredValue, so a non-null default of another type fails with a
        // ClassCastException.
        return (StoredValue) super.getOrDefault((ValueKey) o, (StoredValue) o1);
    }

    public PersistentValueMap(MapTrieNode node, int size) {
        super(node, size);
    }
}
