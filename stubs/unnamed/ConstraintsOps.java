// Stand-in: Compose's Constraints accessors under the readable name ConstraintsOps (bundled library code): SequenceUtils'.
package unnamed;

/**
 * Reads bounds and bounded or fixed flags from a packed constraints long, and copies it with new
 * bounds, each through SequenceUtils.
 */
public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    public static int minWidth(long constraints) {
        return SequenceUtils.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return SequenceUtils.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return SequenceUtils.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return SequenceUtils.maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return SequenceUtils.hasBoundedWidth(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return SequenceUtils.hasBoundedHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return SequenceUtils.hasFixedWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return SequenceUtils.hasFixedHeight(constraints);
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return SequenceUtils.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
