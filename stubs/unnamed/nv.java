// Stand-in: the R8-merged class nv; here androidx.collection's ContainerHelpers (bundled library code).
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** R8 merged unrelated classes under this name; each set of callers uses its own members. */
public final class nv {
    /** Content lambdas whose art is lost (ComposableSingletons): each shows its key. */
    public static final StaticComposable u = standin.compose.KeyLabels.text("u");
    public static final StaticComposable v = standin.compose.KeyLabels.text("v");
    public static final StaticComposable w = standin.compose.KeyLabels.text("w");
    public static final StaticComposable x = standin.compose.KeyLabels.text("x");
    public static final StaticComposable y = standin.compose.KeyLabels.text("y");
    public static final StaticComposable z = standin.compose.KeyLabels.text("z");
    public static final StaticComposable A = standin.compose.KeyLabels.text("A");
    public static final StaticComposable B = standin.compose.KeyLabels.text("B");
    public static final StaticComposable C = standin.compose.KeyLabels.text("C");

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
