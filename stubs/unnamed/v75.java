// Stand-in: protobuf's SmallSortedMap under the renamed name v75 (bundled library code): a map sorted by its Comparable keys;
// g(key, value) is put.
package unnamed;

import java.util.TreeMap;

public class v75 extends TreeMap {
    public Object g(Comparable key, Object value) {
        return put(key, value);
    }
}
