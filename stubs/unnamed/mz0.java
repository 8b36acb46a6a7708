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
