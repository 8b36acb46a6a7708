// Stand-in: Compose's Constraints constructors and constrain functions under the readable name ConstraintsFactory (bundled
// library code): PackedIntUtils'.
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int maxWidth, int maxHeight, int mask) {
        return PackedIntUtils.pack(maxWidth, maxHeight, mask);
    }

    public static int constrainWidth(int width, long constraints) {
        return PackedIntUtils.constrainWidth(width, constraints);
    }

    public static int constrainHeight(int height, long constraints) {
        return PackedIntUtils.constrainHeight(height, constraints);
    }
}
