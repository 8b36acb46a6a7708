// Stand-in: Compose's Constraints functions under the readable name PackedIntUtils (bundled library code), over the stand-in's
// one packing of constraints (lo0: the maximums; its minimums are 0, so a minimum given here is not kept).
package unnamed;

public final class PackedIntUtils {
    private PackedIntUtils() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return mo0.a(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints$default(maxWidth, maxHeight, mask) (mo0.b). */
    public static long pack(int maxWidth, int maxHeight, int mask) {
        return mo0.b(maxWidth, maxHeight, mask);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return pack(maxWidth, maxHeight, mask);
    }

    /** constraints.constrain(other): other's bounds held within constraints. */
    public static long constrain(long constraints, long other) {
        return pack(constrainWidth(SequenceUtils.minWidth(other), constraints), constrainWidth(SequenceUtils.maxWidth(other), constraints),
                constrainHeight(SequenceUtils.minHeight(other), constraints), constrainHeight(SequenceUtils.maxHeight(other), constraints));
    }

    /** constrainWidth(width): width held within the width bounds. */
    public static int constrainWidth(int width, long constraints) {
        return Math.max(SequenceUtils.minWidth(constraints), Math.min(width, SequenceUtils.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(SequenceUtils.minHeight(constraints), Math.min(height, SequenceUtils.maxHeight(constraints)));
    }
}
