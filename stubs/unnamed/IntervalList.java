// Stand-in: Compose's MutableIntervalList under the readable name IntervalList (bundled library code): intervals of items, each with its size and value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntervalList {
    /** The intervals in order: {size (Integer), value}. */
    public final List<Object[]> intervals = new ArrayList<>();
    public int size;

    public void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        intervals.add(new Object[]{size, value});
        this.size += size;
    }
}
