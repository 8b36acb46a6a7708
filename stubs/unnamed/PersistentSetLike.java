// Stand-in: Compose's ScatterSetWrapper (a Set over a scatter set) under the renamed name PersistentSetLike (bundled library code).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersistentSetLike extends AbstractSet<Object> {
    public final qm3 buffer;

    public PersistentSetLike(qm3 buffer) {
        this.buffer = buffer;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> elements = new ArrayList<>();
        for (int slot = 0; slot < buffer.capacity(); slot++) {
            if (buffer.byteAt(slot) < 0x80) {
                elements.add(buffer.b[slot]);
            }
        }
        return elements.iterator();
    }

    @Override
    public int size() {
        return buffer.size;
    }
}
