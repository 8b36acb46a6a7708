// Stand-in: the R8-merged class om; here Kotlin's ArraysKt (bundled library code).
package unnamed;

import kotlin.collections.ArraysKt;

/** R8 merged unrelated classes under this name; each set of callers uses its own members. */
public final class om {
    private om() {
    }

    /** ArraysKt.copyInto for int arrays. */
    public static int[] m0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** ArraysKt.copyInto$default for long arrays; mask 14 leaves destinationOffset, startIndex and endIndex at their defaults (all of source to 0). */
    public static long[] s0(long[] source, long[] destination, int destinationOffset, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    /** ArraysKt.copyInto for object arrays. */
    public static Object[] p0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
