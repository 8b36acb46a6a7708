// Stand-in: kotlinx.collections.immutable's PersistentOrderedSetIterator under the renamed name ds1 (bundled library code):
// the set's elements in order from the first. The stand-in's map (l74) keeps its entries in insertion order, so the
// iteration follows its keys.
package unnamed;

import java.util.Iterator;

public final class ds1 implements Iterator {
    private final Iterator keys;

    public ds1(Object first, l74 map) {
        this.keys = map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
