package unnamed;

/**
 * A thread-safe set (the pool's sets of urls and ids); backing is the MemoryCache holding its
 * members as keys.
 */
public class RateLimiter<T> {
    public final MemoryCache<T, Boolean> backing = new MemoryCache<>();

    public RateLimiter(int unused) {
    }

    /** A merged role (MutexHolder's version counter). */
    public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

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
