// Stand-in: Compose's Size (a boxed value class) under the name SizeValue (bundled library code): width and height as packed floats.
package unnamed;

public final class SizeValue {
    /** Width in the high 32 bits, height in the low 32 (float bits). */
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
