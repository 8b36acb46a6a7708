package unnamed;

/**
 * A thread-safe set (the pool's sets of urls and ids); backing is the MemoryCache holding its
 * members as keys.
 */
public class RateLimiter<T> implements ClipBuilder {
    public final MemoryCache<T, Boolean> backing = new MemoryCache<>();

    public RateLimiter(int unused) {
        this.builder = null;
    }

    /** A merged role: ContentInfoCompat's builder from API 31 (WebRtcCallbackAdapter), over the served builder. */
    private final androidx.core.view.ContentInfoCompat.Builder builder;

    public RateLimiter(android.content.ClipData clip, int source) {
        this.builder = new androidx.core.view.ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(android.net.Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return builder.build();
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
