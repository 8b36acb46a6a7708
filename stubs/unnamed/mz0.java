// Stand-in: Compose's Density under the renamed name mz0 (bundled library code); b density, q fontScale, C/Y/s0 conversions.
package unnamed;

public interface mz0 {
    default float b() {
        return 1f;
    }

    default float q() {
        return 1f;
    }

    /** Dp to px. */
    default float C(float dp) {
        return dp * b();
    }

    /** DpSize (packed) to Size in px; Unspecified (both halves NaN) stays Unspecified. */
    default long m0(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return dpSize;
        }
        float width = C(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = C(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Float (px).toSp(): a TextUnit in sp. */
    default long z0(float px) {
        return 0x100000000L | (Float.floatToRawIntBits(px / (q() * b())) & 0xffffffffL);
    }

    /** Dp to whole px. */
    default int Y(float dp) {
        float px = C(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** TextUnit (sp, packed) to px. */
    default float s0(long sp) {
        return standin.compose.Units.spValue(sp) * q() * b();
    }

    default float getWidth() {
        return 0f;
    }

    default float getHeight() {
        return 0f;
    }
}
