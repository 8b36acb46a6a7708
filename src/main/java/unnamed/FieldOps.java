package unnamed;

import java.math.BigInteger;

/**
 * Arithmetic modulo p = 2^255 - 19 on elements held as ten signed limbs of alternately 26 and 25
 * bits (limb i weighs 2^ceil(25.5 i)). Results are carried so every limb stays near its width;
 * output arrays may be the same as inputs.
 */
public abstract class FieldOps {
    /** The limb widths. */
    public static final int[] intTable = {26, 25, 26, 25, 26, 25, 26, 25, 26, 25};
    public static final long[] zero = new long[10];
    public static final long[] one = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** The Edwards curve constant d = -121665/121666, 2d, and a square root of -1. */
    public static final long[] curveD;
    public static final long[] curveD2;
    public static final long[] sqrtMinusOne;
    /** The affine coordinates of the Ed25519 base point (y = 4/5, x even). */
    public static final long[] baseX;
    public static final long[] baseY;

    static {
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        BigInteger d = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(p)).mod(p);
        BigInteger i = BigInteger.TWO.modPow(p.subtract(BigInteger.ONE).shiftRight(2), p);
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(p)).mod(p);
        BigInteger y2 = y.multiply(y);
        BigInteger xx = y2.subtract(BigInteger.ONE).multiply(d.multiply(y2).add(BigInteger.ONE).modInverse(p)).mod(p);
        BigInteger x = xx.modPow(p.add(BigInteger.valueOf(3)).shiftRight(3), p);
        if (!x.multiply(x).subtract(xx).mod(p).equals(BigInteger.ZERO)) {
            x = x.multiply(i).mod(p);
        }
        if (x.testBit(0)) {
            x = p.subtract(x);
        }
        curveD = fromBigInteger(d);
        curveD2 = fromBigInteger(d.shiftLeft(1).mod(p));
        sqrtMinusOne = fromBigInteger(i);
        baseX = fromBigInteger(x);
        baseY = fromBigInteger(y);
    }

    private static long[] fromBigInteger(BigInteger value) {
        byte[] big = value.toByteArray();
        byte[] little = new byte[32];
        for (int k = 0; k < 32 && k < big.length; k++) {
            little[k] = big[big.length - 1 - k];
        }
        return fromBytes(little);
    }

    public static void add(long[] h, long[] f, long[] g) {
        for (int k = 0; k < 10; k++) {
            h[k] = f[k] + g[k];
        }
        carry(h);
    }

    public static void sub(long[] h, long[] f, long[] g) {
        for (int k = 0; k < 10; k++) {
            h[k] = f[k] - g[k];
        }
        carry(h);
    }

    /** A new element f - g. */
    public static long[] minus(long[] f, long[] g) {
        long[] h = new long[10];
        sub(h, f, g);
        return h;
    }

    /** A new element f * g. */
    public static long[] times(long[] f, long[] g) {
        long[] h = new long[10];
        mul(h, f, g);
        return h;
    }

    public static void mul(long[] h, long[] f, long[] g) {
        long f0 = f[0], f1 = f[1], f2 = f[2], f3 = f[3], f4 = f[4], f5 = f[5], f6 = f[6], f7 = f[7], f8 = f[8], f9 = f[9];
        long g0 = g[0], g1 = g[1], g2 = g[2], g3 = g[3], g4 = g[4], g5 = g[5], g6 = g[6], g7 = g[7], g8 = g[8], g9 = g[9];
        long g1x19 = 19 * g1, g2x19 = 19 * g2, g3x19 = 19 * g3, g4x19 = 19 * g4, g5x19 = 19 * g5;
        long g6x19 = 19 * g6, g7x19 = 19 * g7, g8x19 = 19 * g8, g9x19 = 19 * g9;
        // Odd limbs times odd limbs carry an extra factor 2 (their weights round down by half a bit).
        long f1x2 = 2 * f1, f3x2 = 2 * f3, f5x2 = 2 * f5, f7x2 = 2 * f7, f9x2 = 2 * f9;
        long[] r = new long[10];
        r[0] = f0 * g0 + f1x2 * g9x19 + f2 * g8x19 + f3x2 * g7x19 + f4 * g6x19 + f5x2 * g5x19 + f6 * g4x19 + f7x2 * g3x19 + f8 * g2x19 + f9x2 * g1x19;
        r[1] = f0 * g1 + f1 * g0 + f2 * g9x19 + f3 * g8x19 + f4 * g7x19 + f5 * g6x19 + f6 * g5x19 + f7 * g4x19 + f8 * g3x19 + f9 * g2x19;
        r[2] = f0 * g2 + f1x2 * g1 + f2 * g0 + f3x2 * g9x19 + f4 * g8x19 + f5x2 * g7x19 + f6 * g6x19 + f7x2 * g5x19 + f8 * g4x19 + f9x2 * g3x19;
        r[3] = f0 * g3 + f1 * g2 + f2 * g1 + f3 * g0 + f4 * g9x19 + f5 * g8x19 + f6 * g7x19 + f7 * g6x19 + f8 * g5x19 + f9 * g4x19;
        r[4] = f0 * g4 + f1x2 * g3 + f2 * g2 + f3x2 * g1 + f4 * g0 + f5x2 * g9x19 + f6 * g8x19 + f7x2 * g7x19 + f8 * g6x19 + f9x2 * g5x19;
        r[5] = f0 * g5 + f1 * g4 + f2 * g3 + f3 * g2 + f4 * g1 + f5 * g0 + f6 * g9x19 + f7 * g8x19 + f8 * g7x19 + f9 * g6x19;
        r[6] = f0 * g6 + f1x2 * g5 + f2 * g4 + f3x2 * g3 + f4 * g2 + f5x2 * g1 + f6 * g0 + f7x2 * g9x19 + f8 * g8x19 + f9x2 * g7x19;
        r[7] = f0 * g7 + f1 * g6 + f2 * g5 + f3 * g4 + f4 * g3 + f5 * g2 + f6 * g1 + f7 * g0 + f8 * g9x19 + f9 * g8x19;
        r[8] = f0 * g8 + f1x2 * g7 + f2 * g6 + f3x2 * g5 + f4 * g4 + f5x2 * g3 + f6 * g2 + f7x2 * g1 + f8 * g0 + f9x2 * g9x19;
        r[9] = f0 * g9 + f1 * g8 + f2 * g7 + f3 * g6 + f4 * g5 + f5 * g4 + f6 * g3 + f7 * g2 + f8 * g1 + f9 * g0;
        carry(r);
        System.arraycopy(r, 0, h, 0, 10);
    }

    public static void square(long[] h, long[] f) {
        mul(h, f, f);
    }

    /** h = f^(2^n), n >= 1. */
    public static void squareTimes(long[] h, long[] f, int n) {
        square(h, f);
        for (int k = 1; k < n; k++) {
            square(h, h);
        }
    }

    /** out = z^(p-2), the inverse of z (0 for z = 0). */
    public static void invert(long[] out, long[] z) {
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        long[] t2 = new long[10];
        long[] t3 = new long[10];
        square(t0, z);
        squareTimes(t1, t0, 2);
        mul(t1, z, t1);
        mul(t0, t0, t1);
        square(t2, t0);
        mul(t1, t1, t2);
        squareTimes(t2, t1, 5);
        mul(t1, t2, t1);
        squareTimes(t2, t1, 10);
        mul(t2, t2, t1);
        squareTimes(t3, t2, 20);
        mul(t2, t3, t2);
        squareTimes(t2, t2, 10);
        mul(t1, t2, t1);
        squareTimes(t2, t1, 50);
        mul(t2, t2, t1);
        squareTimes(t3, t2, 100);
        mul(t2, t3, t2);
        squareTimes(t2, t2, 50);
        mul(t1, t2, t1);
        squareTimes(t1, t1, 5);
        mul(out, t1, t0);
    }

    public static boolean isZero(long[] f) {
        int bits = 0;
        for (byte b : toBytes(f)) {
            bits |= b;
        }
        return bits == 0;
    }

    /** Swaps f and g when flag is 1 and leaves them when it is 0, without branching on flag. */
    public static void conditionalSwap(long[] f, long[] g, long flag) {
        long mask = -flag;
        for (int k = 0; k < 10; k++) {
            long x = (f[k] ^ g[k]) & mask;
            f[k] ^= x;
            g[k] ^= x;
        }
    }

    /** The 255 low bits of the 32 little-endian bytes (bit 255 is ignored); values of p and above stay unreduced. */
    public static long[] fromBytes(byte[] s) {
        long[] h = new long[10];
        int offset = 0;
        for (int k = 0; k < 10; k++) {
            long value = 0;
            for (int b = 0; b < 5 && (offset >> 3) + b < 32; b++) {
                value |= (long) (s[(offset >> 3) + b] & 0xFF) << (8 * b);
            }
            h[k] = (value >>> (offset & 7)) & ((1L << intTable[k]) - 1);
            offset += intTable[k];
        }
        return h;
    }

    /** The canonical 32-byte little-endian encoding, reduced below p. */
    public static byte[] toBytes(long[] f) {
        long[] h = f.clone();
        carry(h);
        carry(h);
        // q is 1 when h >= p (h + 19 reaches 2^255) and 0 otherwise.
        long q = (19 * h[9] + (1L << 24)) >> 25;
        for (int k = 0; k < 10; k++) {
            q = (h[k] + q) >> intTable[k];
        }
        h[0] += 19 * q;
        for (int k = 0; k < 9; k++) {
            long c = h[k] >> intTable[k];
            h[k + 1] += c;
            h[k] -= c << intTable[k];
        }
        h[9] &= (1L << 25) - 1;
        byte[] out = new byte[32];
        long acc = 0;
        int bits = 0;
        int index = 0;
        for (int k = 0; k < 10; k++) {
            acc |= h[k] << bits;
            bits += intTable[k];
            while (bits >= 8) {
                out[index++] = (byte) acc;
                acc >>>= 8;
                bits -= 8;
            }
        }
        out[index] = (byte) acc;
        return out;
    }

    /** Brings each limb within its width (limb 0 may end a little above), folding the top carry back times 19. */
    private static void carry(long[] h) {
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < 10; k++) {
                long c = h[k] >> intTable[k];
                h[k] -= c << intTable[k];
                if (k < 9) {
                    h[k + 1] += c;
                } else {
                    h[0] += 19 * c;
                }
            }
        }
    }
}
