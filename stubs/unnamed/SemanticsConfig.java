// Stand-in: Compose's SemanticsConfiguration under the readable name SemanticsConfig (bundled library code): the node's property map.
package unnamed;

import java.util.HashMap;

public final class SemanticsConfig {
    public final Props props = new Props();

    /** The property map (Compose's MutableScatterMap of key to value). */
    public static final class Props {
        private final HashMap<Object, Object> values = new HashMap<>();

        public Object get(Object key) {
            return values.get(key);
        }

        public boolean contains(Object key) {
            return values.containsKey(key);
        }

        public void set(Object key, Object value) {
            values.put(key, value);
        }
    }
}
