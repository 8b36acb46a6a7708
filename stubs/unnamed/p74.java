// Stand-in: kotlinx.collections.immutable's PersistentHashMapBuilder entries (kind 0) and keys (kind 1) views under the
// renamed name p74 (bundled library code): the builder's current entries; a removal goes to the builder.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class p74 extends AbstractSet {
    public final int kind;
    public final PersistentTokenMap builder;

    public p74(int kind, PersistentTokenMap builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        Iterator<Map.Entry<Object, Object>> entries = new java.util.ArrayList<>(builder.root.entries.entrySet()).iterator();
        return new Iterator() {
            private Map.Entry<Object, Object> last;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                last = entries.next();
                return kind == 0 ? last : last.getKey();
            }

            @Override
            public void remove() {
                builder.remove(last.getKey());
            }
        };
    }
}
