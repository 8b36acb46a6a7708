// Stand-in: Compose's Color companion under a readable name; the members are those of bi0 (bundled library code).
package unnamed;

public class ColorValue extends bi0 {
    public static final long BLACK = bi0.b;
    public static final long Black = bi0.b;
    public static final long defaultColor = bi0.b;
    public static final long DEFAULT = bi0.b;
    public static final long Transparent = bi0.f;
    public static final long transparent = bi0.f;
    public static final long UNSPECIFIED = bi0.g;
    public static final int SEED = bi0.h;

    /** The packed colour (bi0.a under its readable name). */
    public final long value;

    public ColorValue(long value) {
        super(value);
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return bi0.b(alpha, color);
    }

    public static boolean same(long color, long other) {
        return bi0.c(color, other);
    }

    public static boolean isSameColor(long color, long other) {
        return bi0.c(color, other);
    }

    public static String toColorString(long color) {
        return bi0.i(color);
    }
}
