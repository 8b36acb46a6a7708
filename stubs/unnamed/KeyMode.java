// Stand-in: the variant part of an image memory cache key (bundled library code; CacheKey's mode, compared by identity).
package unnamed;

public class KeyMode {
}
