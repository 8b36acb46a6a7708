package unnamed;

/** CurveOps under the names the Ed25519 key derivation uses. */
public abstract class Ed25519Signer extends CurveOps {
    public static void scalarMultBase(ScalarState point, byte[] scalar) {
        CurveOps.scalarMult(point, scalar);
    }
}
