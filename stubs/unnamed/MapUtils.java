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

    /** Kotlin's mapCapacity(expectedSize) for a LinkedHashMap. */
    /** MapsKt.putAll(map, pairs) of KeyValuePairs. */
    public static void putAllPairs(Map map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** mapOf(pair): a one-entry map. */
    public static Map singletonMapOf(KeyValuePair pair) {
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    /** mapCapacity(expectedSize) (= capacityFor). */
    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** MapsKt.putAll(map, pairs). */
    public static void putAll(Map map, PairValue[] pairs) {
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
