// Stand-in: Compose's Constraints accessors under the readable name ConstraintsUtil (bundled library code); hands on to lo0 (same packed long).
package unnamed;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int maxWidth(long constraints) {
        return lo0.h(constraints);
    }

    public static int maxHeight(long constraints) {
        return lo0.g(constraints);
    }

    public static int minWidth(long constraints) {
        return lo0.j(constraints);
    }

    public static int minHeight(long constraints) {
        return lo0.i(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }
}
