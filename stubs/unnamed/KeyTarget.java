// Stand-in: what an image memory cache key names (bundled library code; CacheKey's target).
package unnamed;

public interface KeyTarget {
}
