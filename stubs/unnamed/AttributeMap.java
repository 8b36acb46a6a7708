// Stand-in: Ktor's Attributes under the renamed name AttributeMap (bundled library code): a concurrent map of typed keys.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

public class AttributeMap {
    private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void put(Object key, Object value) {
        map.put(key, value);
    }

    /** put(key, value) under its renamed spelling (HttpExecutor). */
    public final void e(Object key, Object value) {
        map.put(key, value);
    }

    /** Every entry of other, copied in (HttpRequestBuilder.takeFrom). */
    public final void putAll(AttributeMap other) {
        map.putAll(other.map);
    }

    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    public final Object computeIfAbsent(Object key, Function0 block) {
        return map.computeIfAbsent(key, k -> block.invoke());
    }
}
