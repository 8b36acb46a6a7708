package unnamed;

/** Compose's TextRange (start and end packed in a long) equality under the key handler's name. */
public final class SelectionRange {
    /** TextRange.Zero's companion read as R8 leaves it before a selection edit (BoundAction 4). */
    public static final int DEFAULT = 0;

    private SelectionRange() {
    }

    public static boolean isEqualTo(long range, long other) {
        return range == other;
    }
}
