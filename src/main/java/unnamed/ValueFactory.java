/*
 * Builds Ed25519 precomputed point tables, plus two style defaults, chosen by kind when b() is
 * called. Curve points are worked on as affine (x, y) pairs of BigIntegers modulo P, added with
 * the Edwards formula, then turned into the cached form that CurveOps reads. value and set convert
 * between FieldOps' limb arrays and BigInteger through 32 little-endian bytes. Each call to b()
 * builds a new table.
 */
package unnamed;

import java.math.BigInteger;

/** A merged lambda (Function0); kinds 27 and 28 build CurveOps' tables of base-point multiples. */
public class ValueFactory implements fq1 {
    /**
     * P = 2^255 - 19, the modulus every coordinate is reduced by.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 27:
                return fixedBaseTable();
            case 28:
                return oddMultiplesTable();
            case 10:
                // ProtocolConstants.firstProvider's default: the light brutal scheme's colours.
                return new BrutalColors(ColorSource.onSurface, ColorSource.onSurface, ColorSource.error, ColorSource.onSurface);
            case 11:
                return new DefaultStyle();
            default:
                throw new IllegalStateException("no value for kind " + this.kind);
        }
    }

    /** Row r, entry k: (k + 1)·256^r·B for r < 32 and k < 8 (CurveOps.scalarMult reads row position/2). */
    private static CachedPoint[] fixedBaseTable() {
        CachedPoint[] table = new CachedPoint[256];
        BigInteger[] rowBase = base();
        // Row r starts at 256^r·B; entry k is that base added k more times, so row 0 holds B
        // through 8B.
        for (int row = 0; row < 32; row++) {
            BigInteger[] sum = rowBase;
            for (int k = 0; k < 8; k++) {
                table[row * 8 + k] = cached(sum, new CachedPoint());
                sum = add(sum, rowBase);
            }
            // Eight doublings multiply the base by 2^8, moving it from 256^r·B to 256^(r+1)·B for
            // the next row.
            for (int i = 0; i < 8; i++) {
                rowBase = add(rowBase, rowBase);
            }
        }
        return table;
    }

    /** B, 3B, 5B, ..., 15B (EdwardsMath.BASE_TABLE, read by the verifier's sliding window). */
    private static PrecomputedPoint[] oddMultiplesTable() {
        PrecomputedPoint[] table = new PrecomputedPoint[8];
        BigInteger[] b = base();
        BigInteger[] twice = add(b, b);
        BigInteger[] sum = b;
        // sum starts at B and grows by 2B each step: B, 3B, 5B, up to 15B in slot 7.
        for (int i = 0; i < 8; i++) {
            table[i] = new PrecomputedPoint(cached(sum, new CachedPoint()));
            sum = add(sum, twice);
        }
        return table;
    }

    private static BigInteger[] base() {
        return new BigInteger[]{value(FieldOps.baseX), value(FieldOps.baseY)};
    }

    /** Affine Edwards addition: x3 = (x1y2 + y1x2) / (1 + dx1x2y1y2), y3 = (y1y2 + x1x2) / (1 - dx1x2y1y2). */
    private static BigInteger[] add(BigInteger[] p, BigInteger[] q) {
        BigInteger dxxyy = value(FieldOps.curveD).multiply(p[0]).multiply(q[0]).multiply(p[1]).multiply(q[1]).mod(P);
        // dxxyy is already reduced mod P, so 1 + dxxyy only needs an inverse.
        BigInteger x = p[0].multiply(q[1]).add(p[1].multiply(q[0])).multiply(BigInteger.ONE.add(dxxyy).modInverse(P)).mod(P);
        // The subtraction can go negative, so it is reduced mod P before modInverse.
        BigInteger y = p[1].multiply(q[1]).add(p[0].multiply(q[0])).multiply(BigInteger.ONE.subtract(dxxyy).mod(P).modInverse(P)).mod(P);
        return new BigInteger[]{x, y};
    }

    /** The cached form of an affine point: y + x, y - x and 2d·x·y. */
    private static CachedPoint cached(BigInteger[] point, CachedPoint out) {
        set(out.yPlusX, point[1].add(point[0]));
        set(out.yMinusX, point[1].subtract(point[0]));
        set(out.t2d, value(FieldOps.curveD2).multiply(point[0]).multiply(point[1]));
        return out;
    }

    private static BigInteger value(long[] element) {
        byte[] little = FieldOps.toBytes(element);
        // The extra leading zero byte keeps the BigInteger positive even when the top byte has its
        // high bit set.
        byte[] big = new byte[33];
        for (int i = 0; i < 32; i++) {
            big[32 - i] = little[i];
        }
        return new BigInteger(big);
    }

    private static void set(long[] element, BigInteger value) {
        // mod(P) makes the value non-negative, but toByteArray can add a sign byte and give 33
        // bytes, so only the low 32 bytes are copied below.
        byte[] big = value.mod(P).toByteArray();
        byte[] little = new byte[32];
        // Shorter arrays leave the high bytes zero.
        for (int i = 0; i < 32 && i < big.length; i++) {
            little[i] = big[big.length - 1 - i];
        }
        System.arraycopy(FieldOps.fromBytes(little), 0, element, 0, 10);
    }
}
