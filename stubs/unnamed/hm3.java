// Stand-in: androidx.collection's MutableObjectIntMap under the renamed name hm3 (bundled library code); hands on to the served map.
package unnamed;

import androidx.collection.MutableObjectIntMap;

public final class hm3 {
    public final MutableObjectIntMap map;

    public hm3() {
        this.map = new MutableObjectIntMap();
    }

    public hm3(int initialCapacity) {
        this.map = new MutableObjectIntMap(initialCapacity);
    }
}
