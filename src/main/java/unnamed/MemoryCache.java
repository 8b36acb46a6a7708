package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;

/**
 * A thread-safe map. map is the backing map (single calls on it are safe);
 * keys(), values(), entries() and snapshot() are copies taken under its lock.
 */
public class MemoryCache<K, V> {
    /**
     * The backing store: a ConcurrentHashMap, as Json's schema cache reads it (ComposeUtils.findElementIndex); Kotlin callers'
     * `cache.entries[key]` reach it too. It holds no null values.
     */
    public final ConcurrentHashMap<K, V> entries = new ConcurrentHashMap<>();
    public final Map<K, V> map = entries;

    public MemoryCache() {
    }

    public MemoryCache(int unused) {
    }

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public List<K> keys() {
        synchronized (map) {
            return new ArrayList<>(map.keySet());
        }
    }

    public List<V> values() {
        synchronized (map) {
            return new ArrayList<>(map.values());
        }
    }

    public List<Map.Entry<K, V>> entries() {
        synchronized (map) {
            List<Map.Entry<K, V>> out = new ArrayList<>(map.size());
            for (Map.Entry<K, V> e : map.entrySet()) {
                out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue()));
            }
            return out;
        }
    }

    /** The backing map under the property name Kotlin callers read and write (`cache.entries[key]`). */
    public Map<K, V> getEntries() {
        return map;
    }

    /** The entries as kotlin Pairs (key, value). */
    public ArrayList<Pair<K, V>> snapshot() {
        synchronized (map) {
            ArrayList<Pair<K, V>> out = new ArrayList<>(map.size());
            for (Map.Entry<K, V> e : map.entrySet()) {
                out.add(new Pair<>(e.getKey(), e.getValue()));
            }
            return out;
        }
    }
}
