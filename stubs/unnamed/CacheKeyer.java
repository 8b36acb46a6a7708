// Stand-in: Coil's Keyer under the renamed name CacheKeyer (bundled library code).
package unnamed;

public interface CacheKeyer {
    String key(Object data, RequestOptions options);
}
