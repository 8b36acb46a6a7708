// Stand-in (Compose renderer): unpacking of the packed values the toolkit passes as longs (TextUnit, Color).
package standin.compose;

public final class Units {
    private Units() {
    }

    /** The value of a TextUnit: its low 32 bits hold the float. */
    public static float spValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    /** Whether a TextUnit is specified (its type bits are not 0). */
    public static boolean spSpecified(long textUnit) {
        return (textUnit & 0xff00000000L) != 0L;
    }

    /** An sRGB Color (ULong with ARGB in the high 32 bits) as an Android colour int; 16 is Color.Unspecified. */
    public static boolean colorSpecified(long color) {
        return color != 16L;
    }

    public static int argb(long color) {
        return unnamed.bi0.toArgb(color);
    }
}
