/*
 * A Collection whose answers come from the l74 held in h. contains asks h.containsKey, iterator
 * builds a ds1 from f and h, and a() returns h.g.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class u74 extends a1 implements d62, Collection, wd2 {
    public static final u74 i;
    public final Object f;
    public final Object g;
    public final l74 h;

    static {
        // The shared instance i uses us4.W for both f and g over l74.h.
        us4 endMarker = us4.W;
        i = new u74(endMarker, endMarker, l74.h);
    }

    public u74(Object firstKey, Object secondKey, l74 map) {
        this.f = firstKey;
        this.g = secondKey;
        this.h = map;
    }

    @Override
    public final int a() {
        return h.g;
    }

    @Override
    public final boolean contains(Object element) {
        return h.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new ds1(f, h);
    }
}
