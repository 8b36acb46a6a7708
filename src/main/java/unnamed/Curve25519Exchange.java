/*
 * Computes X25519 key pairs and shared secrets. newKeyPair draws 32 random bytes and derives the
 * public key by running sharedSecret against the base point, so public-key derivation and key
 * agreement go through the same ladder.
 */
package unnamed;

/** X25519 (RFC 7748) on the FieldOps field: the Montgomery ladder over u-coordinates, with clamped scalars. */
public final class Curve25519Exchange {
    /**
     * The curve constant a24 = 121665 as a ten-limb field element, used in the ladder's doubling
     * step.
     */
    private static final long[] A24 = {121665, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] BASE_U = new byte[32];

    static {
        // The base point is u = 9, written little-endian in 32 bytes with all other bytes zero.
        BASE_U[0] = 9;
    }

    private Curve25519Exchange() {}

    public static ExchangeKeyPair newKeyPair() {
        byte[] privateKey = CryptoRandom.randomBytes(32);
        return new ExchangeKeyPair(privateKey, publicKeyOf(privateKey));
    }

    public static byte[] publicKeyOf(byte[] privateKey) {
        return sharedSecret(privateKey, BASE_U);
    }

    /** X25519(privateKey, publicKey): the u-coordinate of the clamped scalar times the peer's point. */
    public static byte[] sharedSecret(byte[] privateKey, byte[] publicKey) {
        // Clamping works on a copy, so the caller's private key stays as given; the copy is zeroed
        // before returning.
        byte[] k = privateKey.clone();
        // Clears the low three bits, making the scalar a multiple of the cofactor 8, then clears
        // bit 255 and sets bit 254.
        k[0] &= (byte) 248;
        k[31] &= 127;
        k[31] |= 64;
        long[] x1 = FieldOps.fromBytes(publicKey);
        long[] x2 = FieldOps.one.clone();
        long[] z2 = new long[10];
        long[] x3 = x1.clone();
        long[] z3 = FieldOps.one.clone();
        long[] a = new long[10];
        long[] aa = new long[10];
        long[] b = new long[10];
        long[] bb = new long[10];
        long[] e = new long[10];
        long[] c = new long[10];
        long[] d = new long[10];
        long[] da = new long[10];
        long[] cb = new long[10];
        long swap = 0;
        // Starts at bit 254, since clamping has fixed bit 255 at zero and bit 254 at one.
        for (int bit = 254; bit >= 0; bit--) {
            long kt = (k[bit >>> 3] >>> (bit & 7)) & 1;
            // Swaps only when the current bit differs from the previous one, so the pairs follow
            // the key bits without a branch on them.
            swap ^= kt;
            FieldOps.conditionalSwap(x2, x3, swap);
            FieldOps.conditionalSwap(z2, z3, swap);
            swap = kt;
            FieldOps.add(a, x2, z2);
            FieldOps.square(aa, a);
            FieldOps.sub(b, x2, z2);
            FieldOps.square(bb, b);
            FieldOps.sub(e, aa, bb);
            FieldOps.add(c, x3, z3);
            FieldOps.sub(d, x3, z3);
            FieldOps.mul(da, d, a);
            FieldOps.mul(cb, c, b);
            FieldOps.add(x3, da, cb);
            FieldOps.square(x3, x3);
            FieldOps.sub(z3, da, cb);
            FieldOps.square(z3, z3);
            FieldOps.mul(z3, x1, z3);
            FieldOps.mul(x2, aa, bb);
            FieldOps.mul(z2, A24, e);
            FieldOps.add(z2, aa, z2);
            FieldOps.mul(z2, e, z2);
        }
        // Undoes the swap still pending after bit 0.
        FieldOps.conditionalSwap(x2, x3, swap);
        FieldOps.conditionalSwap(z2, z3, swap);
        // Turns projective x2/z2 into the affine u-coordinate by multiplying x2 by the inverse of
        // z2.
        FieldOps.invert(z2, z2);
        FieldOps.mul(x2, x2, z2);
        java.util.Arrays.fill(k, (byte) 0);
        return FieldOps.toBytes(x2);
    }
}
