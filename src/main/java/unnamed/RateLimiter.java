package unnamed;

/**
 * A thread-safe set (the pool's sets of urls and ids); backing is the MemoryCache holding its
 * members as keys.
 */
public class RateLimiter<T> {
    public final MemoryCache<T, Boolean> backing = new MemoryCache<>();

    public RateLimiter(int unused) {
    }

    public boolean add(T value) {
        return backing.put(value, Boolean.TRUE) == null;
    }

    public boolean contains(T value) {
        return backing.map.containsKey(value);
    }

    public boolean remove(T value) {
        return backing.remove(value) != null;
    }
}
