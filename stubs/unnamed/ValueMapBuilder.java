// Stand-in: Compose's PersistentCompositionLocalHashMap.Builder under the readable name ValueMapBuilder (bundled library
// code): source is the map it was started from.
package unnamed;

public final class ValueMapBuilder extends TrieMapBuilder {
    public Object source;

    public ValueMapBuilder(TrieHashMap map) {
        super(map);
    }
}
