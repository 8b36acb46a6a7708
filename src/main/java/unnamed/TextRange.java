/*
 * Wraps a text range packed into one long, with start in the upper 32 bits and end in the lower
 * 32, plus static helpers that work on the raw long. Start may exceed end, which makes the range
 * reversed; min, max, length and contains ignore direction.
 */
package unnamed;

public final class TextRange {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Packed (0, 0): an empty range at offset 0.
     */
    public static final long ZERO = TableInfoReader.pack(0, 0);
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static final boolean contains(long range, long other) {
        // Ignores direction: for example, (5, 2) contains (3, 4) because 2 <= 3 and 4 <= 5.
        return getMin(range) <= getMin(other) && getMax(other) <= getMax(range);
    }

    public static final boolean equalsImpl(long range, long other) {
        return range == other;
    }

    /** start and end of a packed range (start high, end low: TableInfoReader.pack). */
    public static final int getStart(long range) {
        return (int) (range >> 32);
    }

    public static final int getEnd(long range) {
        return (int) range;
    }

    public static final boolean getCollapsed(long range) {
        // Masking with 4294967295L keeps the low 32 bits, the same value getEnd gets by a plain
        // int cast.
        return ((int) (range >> 32)) == ((int) (range & 4294967295L));
    }

    public static final int getLength(long range) {
        // Length example: (7, 3) and (3, 7) both give 4.
        return getMax(range) - getMin(range);
    }

    public static final int getMax(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int getMin(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final boolean getReversed(long range) {
        // Reversed when start is after end, as in (7, 3).
        return ((int) (range >> 32)) > ((int) (range & 4294967295L));
    }

    public static String toStringImpl(long range) {
        return FormatUtils.appendAndClose(new StringBuilder("TextRange(").append((int) (range >> 32)).append(", "), (int) (range & 4294967295L), ')');
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packed == ((TextRange) obj).packed;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return toStringImpl(this.packed);
    }
}
