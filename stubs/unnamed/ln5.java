// Stand-in: Compose's TextUnit functions under the renamed name ln5 (bundled library code): a unit is a packed long (type bits 32..39, the float value in the low 32 bits), as gn5.sp packs it.
package unnamed;

public final class ln5 {
    private ln5() {
    }

    /** TextUnitTypes: Unspecified, Sp, Em. */
    public static final mn5[] b = {new mn5(0L), new mn5(0x100000000L), new mn5(0x200000000L)};

    /** getType-UIouoOA (the raw type bits). */
    public static long b(long unit) {
        return unit & 0xff00000000L;
    }

    /** getValue-impl. */
    public static float c(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    /** TextUnit.Unspecified (type bits 0, the value NaN). */
    public static final long c = 0x7fc00000L;

    /** equals-impl0: the same packed unit. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
