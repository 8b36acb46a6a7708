/*
 * Gives the Ed25519 signer and verifier their own names for CurveOps routines: each method passes
 * its arguments, in the same order, to one CurveOps call and returns what that call returns, and
 * BASE_TABLE is the same object as CurveOps.precompB.
 */
package unnamed;

/** CurveOps under the names the Ed25519 signer and verifier use. */
public abstract class EdwardsMath extends CurveOps {
    /** The odd multiples B, 3B, ..., 15B of the base point, affine, for the verifier's sliding window. */
    public static final ng5 BASE_TABLE = CurveOps.precompB;

    /**
     * Runs CurveOps.dblStep with the completed and extended points exactly as given.
     */
    public static void toExtended(CompletedPoint completed, ExtendedPoint point) {
        CurveOps.dblStep(completed, point);
    }

    public static void addCoordinates(CompletedPoint result, ExtendedPoint point, long[] yPlusX, long[] yMinusX, long[] t2d, long[] otherZ, boolean subtract) {
        CurveOps.addPoint(result, point, yPlusX, yMinusX, t2d, otherZ, subtract);
    }

    public static byte[] encode(long[] x, long[] y, long[] z) {
        return CurveOps.encodePoint(x, y, z);
    }

    public static ExtendedPoint decode(byte[] bytes) {
        return CurveOps.decodePoint(bytes);
    }

    public static void scalarMultiplyBase(ExtendedPoint point, byte[] scalar) {
        CurveOps.scalarMult(point, scalar);
    }

    public static void copyPoint(ExtendedPoint target, ExtendedPoint source) {
        CurveOps.assignFrom(target, source);
    }

    /**
     * Runs CurveOps.fromExtended on the result and the three coordinate arrays as given.
     */
    public static void doubleProjective(CompletedPoint result, long[] x, long[] y, long[] z) {
        CurveOps.fromExtended(result, x, y, z);
    }

    public static void doubleExtended(CompletedPoint result, ExtendedPoint point) {
        CurveOps.fromPoint(result, point);
    }
}
