// Stand-in: Kotlin's MapsKt (plus, mapOf) under the readable name MapUtils (bundled library code), handing on to the stdlib.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** map + other; the result keeps map's key and value types. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map other) {
        return MapsKt.plus(map, (Map<? extends K, ? extends V>) other);
    }

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
