// Stand-in: a keyed cache (its map; keys, get) under the name KeyedCache (bundled library code).
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyedCache {
    public final Map map = new LinkedHashMap();

    public synchronized HashSet keys() {
        return new HashSet(map.keySet());
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
