// Stand-in: a keyed cache's put under the name MapWrites (bundled library code).
package unnamed;

public final class MapWrites {
    private MapWrites() {
    }

    public static Object put(KeyedCache cache, Object key, Object value) {
        return cache.put(key, value);
    }
}
