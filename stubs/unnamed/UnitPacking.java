// Stand-in: Compose's TextUnit accessors under the readable name UnitPacking (bundled library code): a packed TextUnit holds its type in bits 32-39 (see mn5) and its value's float bits in the low 32 bits.
package unnamed;

public final class UnitPacking {
    private UnitPacking() {
    }

    /** TextUnit.getRawType: the type bits. */
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    /** TextUnit.getValue: the float value. */
    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
