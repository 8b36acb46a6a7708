// Stand-in: androidx.collection's LongSparseArray shape (size, keys, values) under the renamed name LongKeyedArray (bundled library code); AbstractValueEncoder keeps the empty one.
package unnamed;

public class LongKeyedArray {
    public int size;
    public long[] keys;
    public Object[] values;

    public LongKeyedArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
