// Stand-in: kotlinx.collections.immutable's PersistentHashMap under the renamed name l74 (bundled library code): f = its root
// node, g = its size, h = the empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public final class l74 extends AbstractMap {
    public static final l74 h = new l74(nr5.e, 0);
    public final nr5 f;
    public final int g;

    public l74(nr5 root, int size) {
        this.f = root;
        this.g = size;
    }

    @Override
    public int size() {
        return g;
    }

    @Override
    public boolean containsKey(Object key) {
        return f.d(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object get(Object key) {
        return f.g(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Set entrySet() {
        return java.util.Collections.unmodifiableMap(f.entries).entrySet();
    }
}
