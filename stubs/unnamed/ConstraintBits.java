// Stand-in: Compose's Constraints accessors under the readable name ConstraintBits (bundled library code): SequenceUtils'.
package unnamed;

public final class ConstraintBits {
    private ConstraintBits() {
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
}
