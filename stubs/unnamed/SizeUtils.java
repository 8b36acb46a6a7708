// Stand-in: Compose's Offset equality under the readable name SizeUtils (bundled library code).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
