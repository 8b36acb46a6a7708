// Stand-in: Kotlin's MapsKt under the renamed holder ku2 (bundled library code): each member hands on to the served stdlib.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ku2 {
    private ku2() {
    }

    /** mapCapacity(expectedSize): the HashMap capacity that holds that many entries without rehashing. */
    public static int X(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> Z(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(vararg pairs) for the tree's own pair type. */
    public static Map Z(PairValue[] pairs) {
        LinkedHashMap map = new LinkedHashMap(X(pairs.length));
        f0(map, pairs);
        return map;
    }

    /** map.getValue(key): NoSuchElementException when the key is missing. */
    public static <K, V> V W(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** map + other: a new LinkedHashMap with the entries of both (other's win). */
    public static <K, V> LinkedHashMap<K, V> d0(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.putAll(other);
        return result;
    }

    /** map + pair. */
    public static <K, V> Map<K, V> e0(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    /** map.putAll(pairs) for the tree's own pair type. */
    public static void f0(Map map, PairValue[] pairs) {
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** map - key. */
    public static <K, V> Map<K, V> a0(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }
}
