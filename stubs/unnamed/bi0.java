// Stand-in: Compose's Color value class and its companion under the renamed name bi0 (bundled library code).
package unnamed;

/**
 * A colour is a long: an sRGB colour keeps its ARGB in the high 32 bits (Compose's packing);
 * {@link #g} (Unspecified) is 16.
 */
public class bi0 {
    /** Black. */
    public static final long b = argb(0xFF000000);
    /** White. */
    public static final long c = argb(0xFFFFFFFF);
    /** Transparent. */
    public static final long f = 0L;
    /** Unspecified. */
    public static final long g = 16L;
    /** The hash of Unspecified, the seed callers start their hash codes with. */
    public static final int h = Long.hashCode(g);

    /** The boxed value. */
    public final long a;

    public bi0(long value) {
        this.a = value;
    }

    /** Color(argb): an ARGB int (given as a long) as a packed colour. */
    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        if (color == g) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb(((long) a << 24) | (toArgb(color) & 0xFFFFFFL));
    }

    /** equals. */
    public static boolean c(long color, long other) {
        return color == other;
    }

    /** alpha, 0..1. */
    public static float d(long color) {
        return color == g ? 0f : ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** toString. */
    public static String i(long color) {
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    /** The Android ARGB int of a packed colour; Unspecified gives 0 (nothing drawn). */
    public static int toArgb(long color) {
        return color == g ? 0 : (int) (color >>> 32);
    }

    /** True when the colour is set (not Unspecified). */
    public static boolean isSpecified(long color) {
        return color != g;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bi0 && ((bi0) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
