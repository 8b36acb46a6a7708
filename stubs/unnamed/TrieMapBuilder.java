// Stand-in: kotlinx.collections.immutable's PersistentHashMapBuilder under the readable name TrieMapBuilder (bundled library
// code): a mutable copy of a persistent map's entries.
package unnamed;

import java.util.LinkedHashMap;

public class TrieMapBuilder extends LinkedHashMap {
    public TrieMapBuilder(TrieHashMap map) {
        super(map);
    }
}
