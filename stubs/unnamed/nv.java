// Stand-in: the R8-merged class nv; here androidx.collection's ContainerHelpers and ZXing's MatrixUtil (bundled library code; buildMatrix hands on to the served ZXing).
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

    /** Compose's Paint(): a new AndroidPaint. */
    public static yb g() {
        return new BundleWrapper();
    }

    /**
     * ContainerHelpers.binarySearch: the index of value among the first size sorted entries of
     * array, or the bitwise complement of the index where it would go.
     */
    public static int m(int size, int value, int[] array) {
        return ContainerHelpersKt.binarySearch(array, size, value);
    }

    /**
     * MatrixUtil.buildMatrix(dataBits, ecLevel, version, maskPattern, matrix): ZXing's (a package-private class, reached
     * by reflection), on copies of the tree's bits, level (unboxed: ordinal + 1), version and matrix.
     */
    public static void o(Object dataBits, int ecLevel, Object version, int maskPattern, Object matrix) {
        ot bits = (ot) dataBits;
        com.google.zxing.common.BitArray array = new com.google.zxing.common.BitArray();
        for (int i = 0; i < bits.g; i++) {
            array.appendBit(bits.d(i));
        }
        qt target = (qt) matrix;
        com.google.zxing.qrcode.encoder.ByteMatrix built = new com.google.zxing.qrcode.encoder.ByteMatrix(target.g, target.h);
        try {
            java.lang.reflect.Method build = Class.forName("com.google.zxing.qrcode.encoder.MatrixUtil").getDeclaredMethod("buildMatrix",
                    com.google.zxing.common.BitArray.class, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.class,
                    com.google.zxing.qrcode.decoder.Version.class, int.class, com.google.zxing.qrcode.encoder.ByteMatrix.class);
            build.setAccessible(true);
            build.invoke(null, array, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.values()[df1.E(ecLevel)],
                    com.google.zxing.qrcode.decoder.Version.getVersionForNumber(((uy5) version).a), maskPattern, built);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int y = 0; y < target.h; y++) {
            for (int x = 0; x < target.g; x++) {
                target.i[y][x] = built.get(x, y);
            }
        }
    }
}
