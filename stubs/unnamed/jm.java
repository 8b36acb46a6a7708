// Stand-in: androidx.collection's ArrayMap entry iterator under the renamed name jm (bundled library code): the entries by index.
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class jm implements Iterator {
    private final lm map;
    private int index;

    public jm(lm map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = map.keyAt(index++);
        return new java.util.AbstractMap.SimpleEntry(key, map.get(key));
    }

    @Override
    public void remove() {
        map.remove(map.keyAt(--index));
    }
}
