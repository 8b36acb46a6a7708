// Stand-in: Compose's Dp value-class functions under the renamed name u51 (bundled library code): a = equals, b = toString.
package unnamed;

public final class u51 {
    private u51() {
    }

    /** Dp equality: the same float bits, as Float.compare does. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static String b(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** A boxed Dp's value (a Dp passed as an Object, e.g. to ActionRowContent). */
    public float f;
}
