// Stand-in: Compose's TextRange functions under the renamed name zm5 (bundled library code): a range is a packed long (start in the high 32 bits, end in the low), as TableInfoReader.packRange packs it.
package unnamed;

public final class zm5 {
    private zm5() {
    }

    /** TextRange.Companion: an int the tree reads and does not use. */
    public static final int c = 0;

    static int start(long range) {
        return (int) (range >> 32);
    }

    static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** TextRange(start, end): the packed range. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** equals-impl0. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** collapsed: start == end. */
    public static boolean c(long range) {
        return start(range) == end(range);
    }

    /** max. */
    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    /** min. */
    public static int f(long range) {
        return Math.min(start(range), end(range));
    }

    /** toString-impl. */
    public static String h(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    /** ui3: the boxed TextRange (a composition held as an object): a is the packed range. */
    public long a;

    public zm5(long range) {
        this.a = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zm5 && ((zm5) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

}
