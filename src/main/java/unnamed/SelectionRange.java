package unnamed;

/** Compose's TextRange (start and end packed in a long) equality under the key handler's name. */
public final class SelectionRange {
    private SelectionRange() {
    }

    public static boolean isEqualTo(long range, long other) {
        return range == other;
    }
}
