// Stand-in: Compose's SemanticsConfiguration under the readable name SemanticsConfig (bundled library code): the node's property map.
package unnamed;

import java.util.HashMap;

public final class SemanticsConfig {
    public final Props props = new Props();
    /** The same map under the name SliderValueCoroutine reads. */
    public final Props values = props;

    /** Compose's SemanticsConfiguration.get(key): the value, or IllegalStateException when the key is not set. */
    public Object require(Object key) {
        if (!props.contains(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return props.get(key);
    }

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
