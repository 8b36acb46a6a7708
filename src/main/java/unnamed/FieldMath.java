package unnamed;

/** The Curve25519 field operations under the names the Ed25519 verifier uses; hands on to FieldOps. */
public abstract class FieldMath {
    public static final int[] CONSTANTS = FieldOps.intTable;
    public static final long[] ZERO = FieldOps.zero;
    public static final long[] ONE = FieldOps.one;

    public static void multiply(long[] h, long[] f, long[] g) {
        FieldOps.mul(h, f, g);
    }

    public static void subtract(long[] h, long[] f, long[] g) {
        FieldOps.sub(h, f, g);
    }
}
