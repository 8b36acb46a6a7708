// Stand-in: an insertion-ordered hash map under the readable name IndexedHashMap (bundled library code).
package unnamed;

public class IndexedHashMap extends java.util.LinkedHashMap {
    public IndexedHashMap() {
    }
}
