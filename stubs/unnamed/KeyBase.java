// Stand-in: the base of the image memory cache's keys (bundled library code; CacheKey extends it).
package unnamed;

public abstract class KeyBase {
}
