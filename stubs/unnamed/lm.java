// Stand-in: androidx.collection's ArrayMap under the renamed name lm (bundled library code), as gm's entry view reads it:
// h = the size; keyAt / valueAt by index (the map is kept in insertion order).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class lm extends LinkedHashMap {
    public int h;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        h = size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        h = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        h = 0;
    }

    public Object keyAt(int index) {
        return new ArrayList(keySet()).get(index);
    }
}
