// Stand-in: androidx.collection's SimpleArrayMap storage under the readable name IndexedTable (bundled library code): size entries, their hashes (sorted) and keys.
package unnamed;

public class IndexedTable {
    public int size;
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
}
