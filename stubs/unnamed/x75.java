// Stand-in: protobuf's SmallSortedMap entry iterator under the renamed name x75 (bundled library code).
package unnamed;

import java.util.Iterator;

public final class x75 implements Iterator {
    private final Iterator entries;

    public x75(v75 map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
