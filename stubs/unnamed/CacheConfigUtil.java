// Stand-in: the renamed holder of a composition local ValueSupplier 21 reads (bundled library code); the local itself is not in the tree.
package unnamed;

public final class CacheConfigUtil {
    public static yb5 config;

    private CacheConfigUtil() {
    }
}
