// Stand-in: the R8-merged class nv; here androidx.collection's ContainerHelpers (bundled library code).
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** R8 merged unrelated classes under this name; each set of callers uses its own members. */
public final class nv {
    private nv() {
    }

    /**
     * ContainerHelpers.binarySearch: the index of value among the first size sorted entries of
     * array, or the bitwise complement of the index where it would go.
     */
    public static int m(int size, int value, int[] array) {
        return ContainerHelpersKt.binarySearch(array, size, value);
    }

    /** MatrixUtil.buildMatrix: not carried by the stand-in (QR encoding is not reached). */
    public static void o(Object dataBits, int ecLevel, Object version, int maskPattern, Object matrix) {
        throw new UnsupportedOperationException("QR matrix building is not part of the stand-in");
    }
}
