// Stand-in: Compose's vector defaults (VectorKt.DefaultFillType and friends) under the readable name VectorDefaults (bundled library code).
package unnamed;

public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int DEFAULT_CODE = 0;

    /** The same default under the name Bits.kt reads. */
    public static final int fillType = DEFAULT_CODE;

    private VectorDefaults() {
    }
}
