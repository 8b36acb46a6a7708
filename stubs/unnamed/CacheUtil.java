// Stand-in: Compose's Composer.Empty slot marker under the holder CacheUtil (bundled library code; other roles may add their members).
package unnamed;

public class CacheUtil {
    public static final Object EMPTY = qr1.EMPTY;
}
