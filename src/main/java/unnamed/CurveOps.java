/*
 * Edwards-curve point arithmetic over field elements held as 10-limb long arrays, with all field
 * work done by FieldOps. Points move between three forms: ExtendedPoint (x, y, z, t);
 * CompletedPoint (x, y, z, t plus scratch), where the affine point is x/z and y/t; and a
 * three-coordinate projective form in ChatRef. addPoint and fromExtended produce completed points,
 * and dblStep or toProjective convert them back. Precomputed multiples kept as CachedPoint (y+x,
 * y−x, 2d·t) are built by batchInvert and picked without data-dependent branching by
 * selectPrecomputed. scalarMult combines these into a fixed-base multiplication, and
 * encodePoint/decodePoint convert to and from 32 bytes.
 */
package unnamed;

import java.util.Arrays;

public abstract class CurveOps {
    /**
     * scalarMult reads this holder's value as a CachedPoint array, in blocks of eight entries per
     * digit-pair position.
     */
    public static final ng5 precompA;
    public static final ng5 precompB;

    static {
        ValueFactory factoryA = new ValueFactory(27);
        precompA = new ng5(factoryA);
        ValueFactory factoryB = new ValueFactory(28);
        precompB = new ng5(factoryB);
    }

    // Adds (or, with subtract, subtracts) a point in cached form to an extended point into a completed point.
    public static void addPoint(CompletedPoint result, ExtendedPoint point, long[] yPlusX, long[] yMinusX, long[] t2d, long[] otherZ, boolean subtract) {
        int[] table = FieldOps.intTable;
        long[] x = (long[]) result.x;
        long[] t = (long[]) result.t;
        long[] scratch = (long[]) result.scratch;
        long[] pointY = point.y;
        long[] pointZ = point.z;
        long[] pointX = point.x;
        // Precondition: yPlusX, yMinusX and t2d hold Y+X, Y−X and 2d·T of the second point. With A
        // = (Y1−X1)(Y2−X2), B = (Y1+X1)(Y2+X2), C = 2d·T1·T2 and D = 2·Z1·Z2, the result ends as x
        // = B−A, y = B+A, z = D+C, t = D−C. result must not share arrays with point, because x is
        // written here while pointX is read again on the next line.
        FieldOps.add(x, pointY, pointX);
        long[] y = (long[]) result.y;
        FieldOps.sub(y, pointY, pointX);
        long[] z = (long[]) result.z;
        // Negating the second point swaps its Y+X and Y−X, so subtracting just trades the two
        // multiplicands.
        FieldOps.mul(z, x, subtract ? yMinusX : yPlusX);
        FieldOps.mul(y, y, !subtract ? yMinusX : yPlusX);
        FieldOps.mul(t, t2d, point.t);
        // A null otherZ means the second point's z is one, as in batchInvert's cached entries, so
        // D is 2·Z1. Otherwise x is borrowed as a temporary for Z1·Z2 before it is overwritten at
        // the next step.
        if (otherZ == null) {
            FieldOps.add(scratch, pointZ, pointZ);
        } else {
            FieldOps.mul(x, pointZ, otherZ);
            FieldOps.add(scratch, x, x);
        }

        FieldOps.sub(x, z, y);
        FieldOps.add(y, z, y);
        // Negation also flips the sign of C, so z and t swap the sum and the difference.
        if (subtract) {
            FieldOps.sub(z, scratch, t);
            FieldOps.add(t, scratch, t);
            return;
        }
        FieldOps.add(z, scratch, t);
        FieldOps.sub(t, scratch, t);
    }

    public static void assignFrom(ExtendedPoint target, ExtendedPoint source) {
        int[] table = FieldOps.intTable;
        long[] targetX = target.x;
        long[] sourceY = source.y;
        long[] sourceX = source.x;
        // Puts source into the cached layout inside an ExtendedPoint: x gets Y+X, y gets Y−X and t
        // gets 2d·T, with source.z and target.z passed to om.s0. The result matches addPoint's
        // yPlusX, yMinusX, t2d and otherZ arguments.
        FieldOps.add(targetX, sourceY, sourceX);
        FieldOps.sub(target.y, sourceY, sourceX);
        om.s0(source.z, target.z, 0, 14);
        FieldOps.mul(target.t, source.t, FieldOps.curveD2);
    }

    public static void fromProjective(CompletedPoint result, ChatRef projective) {
        // Doubling reads no t, so a projective point can be doubled directly.
        fromExtended(result, (long[]) projective.x, (long[]) projective.y, (long[]) projective.z);
    }

    public static void fromPoint(CompletedPoint result, ExtendedPoint point) {
        // Doubles an extended point using only its x, y and z.
        fromExtended(result, point.x, point.y, point.z);
    }

    // Doubles the point (x : y : z) into a completed point.
    public static void fromExtended(CompletedPoint result, long[] x, long[] y, long[] z) {
        int[] table = FieldOps.intTable;
        long[] resultX = (long[]) result.x;
        // With A = x², B = y² and C = 2z², the result is x = (x+y)² − (A+B) = 2xy, y = B+A, z =
        // B−A and t = C − (B−A). The inputs must not share arrays with result, because resultX is
        // written before x and y are last read.
        FieldOps.square(resultX, x);
        long[] resultZ = (long[]) result.z;
        FieldOps.square(resultZ, y);
        long[] resultT = (long[]) result.t;
        FieldOps.square(resultT, z);
        FieldOps.add(resultT, resultT, resultT);
        long[] resultY = (long[]) result.y;
        FieldOps.add(resultY, x, y);
        long[] scratch = (long[]) result.scratch;
        FieldOps.square(scratch, resultY);
        FieldOps.add(resultY, resultZ, resultX);
        FieldOps.sub(resultZ, resultZ, resultX);
        FieldOps.sub(resultX, scratch, resultY);
        FieldOps.sub(resultT, resultT, resultZ);
    }

    public static byte[] encodePoint(long[] x, long[] y, long[] z) {
        // One inversion gives affine x and y. The output is y's 32 bytes with the parity of affine
        // x (the low bit of its first byte) placed in bit 7 of byte 31.
        long[] zInverse = new long[10];
        long[] affineX = new long[10];
        long[] affineY = new long[10];
        FieldOps.invert(zInverse, z);
        FieldOps.mul(affineX, x, zInverse);
        FieldOps.mul(affineY, y, zInverse);
        byte[] bytes = FieldOps.toBytes(affineY);
        bytes[31] ^= (FieldOps.toBytes(affineX)[0] & 1) << 7;
        // The temporaries derived from the point are zeroed before returning.
        Arrays.fill(zInverse, 0, 10, 0L);
        Arrays.fill(affineX, 0, 10, 0L);
        Arrays.fill(affineY, 0, 10, 0L);
        return bytes;
    }

    /**
     * Builds an extended point from FieldOps.baseX, baseY and one, each passed through om.s0 with
     * x, y and z, then sets t = x·y, the extended-coordinate rule when z is one.
     */
    public static ExtendedPoint identity() {
        ExtendedPoint point = new ExtendedPoint(1);
        long[] sourceX = FieldOps.baseX;
        long[] x = point.x;
        om.s0(sourceX, x, 0, 14);
        long[] sourceY = FieldOps.baseY;
        long[] y = point.y;
        om.s0(sourceY, y, 0, 14);
        om.s0(FieldOps.one, point.z, 0, 14);
        FieldOps.mul(point.t, x, y);
        return point;
    }

    public static void toProjective(CompletedPoint completed, ChatRef projective) {
        int[] table = FieldOps.intTable;
        long[] projectiveX = (long[]) projective.x;
        long[] x = (long[]) completed.x;
        long[] t = (long[]) completed.t;
        // Three multiplications give (x·t : y·z : z·t), the same affine point as the completed
        // form. t is dropped, which suffices when the next step is a doubling.
        FieldOps.mul(projectiveX, x, t);
        long[] projectiveY = (long[]) projective.y;
        long[] y = (long[]) completed.y;
        long[] z = (long[]) completed.z;
        FieldOps.mul(projectiveY, y, z);
        FieldOps.mul((long[]) projective.z, z, t);
    }

    // Decodes a compressed point; returns null when the bytes do not encode a valid point.
    public static ExtendedPoint decodePoint(byte[] bytes) {
        // Re-encoding y and restoring the input's top bit makes the comparison fail for any byte
        // string toBytes would not itself produce, so those inputs return null.
        long[] y = FieldOps.fromBytes(bytes);
        byte[] encoded = FieldOps.toBytes(y);
        encoded[31] |= bytes[31] & 0x80;
        if (Arrays.equals(encoded, bytes)) {
            int sign = bytes[31] >> 7 & 1;
            long[] ySquared = new long[10];
            FieldOps.square(ySquared, y);
            long[] one = FieldOps.one;
            // The curve equation gives x² = u/v, with u = y² − 1 and v = d·y² + 1.
            long[] u = FieldOps.minus(ySquared, one);
            long[] dySquared = FieldOps.times(FieldOps.curveD, ySquared);
            long[] v = new long[10];
            FieldOps.add(v, dySquared, one);
            long[] vSquared = new long[10];
            FieldOps.square(vSquared, v);
            long[] vCubed = FieldOps.times(vSquared, v);
            long[] vSixth = new long[10];
            FieldOps.square(vSixth, vCubed);
            long[] uvSeventh = FieldOps.times(FieldOps.times(vSixth, v), u);
            long[] uvCubed = FieldOps.times(u, vCubed);
            long[] power = new long[10];
            long[] temp = new long[10];
            long[] tempWide = new long[10];
            // This fixed chain of squarings and multiplications raises uv⁷ to a constant exponent.
            // The candidate root is x = u·v³ times that power.
            FieldOps.square(power, uvSeventh);
            FieldOps.squareTimes(temp, power, 2);
            FieldOps.mul(temp, uvSeventh, temp);
            FieldOps.mul(power, power, temp);
            FieldOps.square(power, power);
            FieldOps.mul(power, temp, power);
            FieldOps.squareTimes(temp, power, 5);
            FieldOps.mul(power, temp, power);
            FieldOps.squareTimes(temp, power, 10);
            FieldOps.mul(temp, temp, power);
            FieldOps.squareTimes(tempWide, temp, 20);
            FieldOps.mul(temp, tempWide, temp);
            FieldOps.squareTimes(temp, temp, 10);
            FieldOps.mul(power, temp, power);
            FieldOps.squareTimes(temp, power, 50);
            FieldOps.mul(temp, temp, power);
            FieldOps.squareTimes(tempWide, temp, 100);
            FieldOps.mul(temp, tempWide, temp);
            FieldOps.squareTimes(temp, temp, 50);
            FieldOps.mul(power, temp, power);
            FieldOps.squareTimes(power, power, 2);
            FieldOps.mul(power, power, uvSeventh);
            long[] x = FieldOps.times(uvCubed, power);
            long[] xSquared = new long[10];
            FieldOps.square(xSquared, x);
            long[] vxSquared = FieldOps.times(v, xSquared);
            // If v·x² equals u the candidate is a root. If it equals −u, multiplying by the square
            // root of −1 corrects it; otherwise no x exists for this y and null is returned.
            if (!FieldOps.isZero(FieldOps.minus(vxSquared, u))) {
                long[] sum = new long[10];
                FieldOps.add(sum, vxSquared, u);
                if (!FieldOps.isZero(sum)) {
                    return null;
                }
                x = FieldOps.times(x, FieldOps.sqrtMinusOne);
            }
            // x = 0 with the sign bit set is rejected by falling through to null. Otherwise x is
            // negated when its parity differs from the sign bit.
            if (sign != 1 || !FieldOps.isZero(x)) {
                long[] signedX = (FieldOps.toBytes(x)[0] & 1) != sign ? FieldOps.minus(FieldOps.zero, x) : x;
                ExtendedPoint point = new ExtendedPoint(1);
                long[] pointX = point.x;
                om.s0(signedX, pointX, 0, 14);
                long[] pointY = point.y;
                om.s0(y, pointY, 0, 14);
                om.s0(one, point.z, 0, 14);
                // t = x·y because z is one.
                FieldOps.mul(point.t, pointX, pointY);
                return point;
            }
        }

        return null;
    }

    public static void addPrecomputed(CompletedPoint result, ExtendedPoint point, CachedPoint cached) {
        // Cached entries have z equal to one, hence the null otherZ.
        addPoint(result, point, cached.yPlusX, cached.yMinusX, cached.t2d, null, false);
    }

    // Multiplies the point by 8 and checks whether the result is the neutral element.
    public static boolean isSmallOrder(ExtendedPoint point) {
        CompletedPoint completed = new CompletedPoint(2);
        long[] x = new long[10];
        long[] y = new long[10];
        long[] z = new long[10];
        // fromPoint doubles once. Each following block converts the completed result to projective
        // x, y, z and doubles again, so three doublings give 8·P.
        fromPoint(completed, point);
        int[] table = FieldOps.intTable;
        long[] completedX = (long[]) completed.x;
        long[] completedT = (long[]) completed.t;
        FieldOps.mul(x, completedX, completedT);
        long[] completedY = (long[]) completed.y;
        long[] completedZ = (long[]) completed.z;
        FieldOps.mul(y, completedY, completedZ);
        FieldOps.mul(z, completedZ, completedT);
        fromExtended(completed, x, y, z);
        int[] table2 = FieldOps.intTable;
        FieldOps.mul(x, completedX, completedT);
        FieldOps.mul(y, completedY, completedZ);
        FieldOps.mul(z, completedZ, completedT);
        fromExtended(completed, x, y, z);
        int[] table3 = FieldOps.intTable;
        FieldOps.mul(x, completedX, completedT);
        FieldOps.mul(y, completedY, completedZ);
        FieldOps.mul(z, completedZ, completedT);
        int[] table4 = FieldOps.intTable;
        // The neutral element has x = 0 and y = z, tested projectively without an inversion.
        return FieldOps.isZero(x) && FieldOps.isZero(FieldOps.minus(y, z));
    }

    public static int[] slidingWindow(byte[] bytes) {
        // Reads bytes[0..31] as a little-endian 256-bit scalar, one digit per bit. It then folds
        // later set bits within six positions into each set digit, leaving odd signed digits in
        // −15..15 separated by zeros.
        int[] digits = new int[256];

        int i;
        int current;
        for(i = 0; i < 256; ++i) {
            current = 1 & bytes[i >> 3] >> (i & 7);
            digits[i] = current;
        }

        for(i = 0; i < 256; ++i) {
            current = digits[i];
            if (current != 0) {
                int offset = 1;

                int j;
                int next;
                while(offset <= 6) {
                    j = i + offset;
                    if (j >= 256) {
                        break;
                    }

                    next = digits[j];
                    // Example: bits 1,0,1,1,1 at i..i+4. Offsets 2 and 3 give 5, then 13. Offset 4
                    // gives 13 + 16 = 29 > 15, so the digit becomes 13 − 16 = −3 and a carry
                    // starts at i+4. Since −3 + 32 = 29, the value is kept.
                    if (next != 0) {
                        current = digits[i];
                        next <<= offset;
                        current += next;
                        if (current > 15) {
                            current = digits[i];
                            current -= next;
                            // When subtracting would also leave the range, merging stops for this
                            // i.
                            if (current < -15) {
                                break;
                            }

                            digits[i] = current;

                            // The subtracted 2^offset is added back as a carry: set digits upward
                            // are cleared until a zero digit becomes 1. The loop ends at index
                            // 255.
                            while(j < 256) {
                                current = digits[j];
                                if (current == 0) {
                                    digits[j] = 1;
                                    break;
                                }

                                digits[j] = 0;
                                ++j;
                            }
                        } else {
                            digits[i] = current;
                            digits[j] = 0;
                        }
                    }

                    ++offset;
                }
            }
        }

        return digits;
    }

    // Converts a completed point back to extended coordinates.
    public static void dblStep(CompletedPoint completed, ExtendedPoint point) {
        int[] table = FieldOps.intTable;
        long[] pointX = point.x;
        long[] x = (long[]) completed.x;
        long[] t = (long[]) completed.t;
        // Four multiplications give (x·t : y·z : z·t : x·y). Unlike toProjective, this also
        // restores t, which the next addition needs.
        FieldOps.mul(pointX, x, t);
        long[] pointY = point.y;
        long[] y = (long[]) completed.y;
        long[] z = (long[]) completed.z;
        FieldOps.mul(pointY, y, z);
        FieldOps.mul(point.z, z, t);
        FieldOps.mul(point.t, x, y);
    }

    // Converts the points to cached form, sharing one field inversion for all of them.
    public static CachedPoint[] batchInvert(ExtendedPoint[] points) {
        // points needs at least one element, since points[0] is read unconditionally.
        int length = points.length;
        long[][] products = new long[length][];
        for (int i = 0; i < length; i++) {
            products[i] = new long[10];
        }

        // products[i] holds the prefix product z0·z1·…·zi.
        om.s0(points[0].z, products[0], 0, 14);
        for (int i = 1; i < length; i++) {
            int[] table = FieldOps.intTable;
            FieldOps.mul(products[i], products[i - 1], points[i].z);
        }

        long[] inverse = new long[10];
        int index = length - 1;
        // One inversion of the full product replaces one inversion per point.
        FieldOps.invert(inverse, products[index]);
        long[] zInverse = new long[10];
        long[] affineX = new long[10];
        long[] affineY = new long[10];
        CachedPoint[] cached = new CachedPoint[length];
        for (int i = 0; i < length; i++) {
            cached[i] = new CachedPoint();
        }

        for (; -1 < index; index--) {
            // Walking back, inverse holds 1/(z0·…·z_index). Times products[index−1] it gives
            // 1/z_index, and times z_index it becomes the next step's inverse. With three points:
            // 1/(z0z1z2) gives 1/z2, then 1/(z0z1). At index 0 it is already 1/z0.
            if (index > 0) {
                FieldOps.mul(zInverse, inverse, products[index - 1]);
                FieldOps.mul(inverse, inverse, points[index].z);
            } else {
                om.s0(inverse, zInverse, 0, 14);
            }
            int[] table = FieldOps.intTable;
            FieldOps.mul(affineX, points[index].x, zInverse);
            FieldOps.mul(affineY, points[index].y, zInverse);
            CachedPoint entry = cached[index];
            long[] yPlusX = entry.yPlusX;
            long[] t2d = entry.t2d;
            // Cached form with z equal to one: y+x, y−x and 2d·x·y from the affine coordinates.
            FieldOps.add(yPlusX, affineY, affineX);
            FieldOps.sub(entry.yMinusX, affineY, affineX);
            FieldOps.mul(t2d, affineX, affineY);
            FieldOps.mul(t2d, t2d, FieldOps.curveD2);
        }

        return cached;
    }

    /**
     * Fixed-base multiplication that overwrites point with the sum of table entries chosen by the
     * scalar's signed radix-16 digits. scalar is read as at least 32 little-endian bytes.
     */
    public static void scalarMult(ExtendedPoint point, byte[] scalar) {
        CachedPoint[] table = (CachedPoint[]) CurveOps.precompA.getValue();
        byte[] digits = new byte[64];

        // split the scalar into 4-bit digits
        for (int i = 0; i < 32; i++) {
            byte value = scalar[i];
            int index = i * 2;
            digits[index] = (byte) (value & 0xf);
            digits[index + 1] = (byte) ((value & 0xff) >>> 4);
        }

        // recenter the digits into the range -8..7
        int carry = 0;
        for (int i = 0; i < 63; i++) {
            // Example: a nibble of 9 with no carry gives carry (9+8) >> 4 = 1 and digit 9 − 16 =
            // −7, and the next digit grows by one.
            int digit = digits[i] + carry;
            carry = digit + 8 >> 4;
            digits[i] = (byte) (digit - (carry << 4));
        }

        // The last carry goes into the top digit, which is not recentered.
        digits[63] += carry;
        CachedPoint cached = new CachedPoint();
        CompletedPoint completed = new CompletedPoint(2);
        ChatRef projective = new ChatRef(13);
        long[] pointX = point.x;
        // Starts from the neutral element (0, 1, 1, 0).
        Arrays.fill(pointX, 0, pointX.length, 0L);
        long[] one = FieldOps.one;
        om.s0(one, point.y, 0, 14);
        om.s0(one, point.z, 0, 14);
        long[] pointT = point.t;
        Arrays.fill(pointT, 0, pointT.length, 0L);
        // The first pass walks positions from 1 below 64 in steps of 2. The range's f, g and h
        // give first, last and step, and the guard skips an empty range.
        i92 oddRange = kf3.p0(kf3.q0(1, 64), 2);
        int position = oddRange.f;
        int last = oddRange.g;
        int step = oddRange.h;
        if ((step > 0 && position <= last) || (step < 0 && last <= position)) {
            while(true) {
                // Positions 2k and 2k+1 both read table block k.
                selectPrecomputed(cached, table, position / 2, digits[position]);
                addPrecomputed(completed, point, cached);
                dblStep(completed, point);
                if (position == last) {
                    break;
                }

                position += step;
            }
        }

        // Four doublings multiply the odd-position sum by 16. fromPoint doubles once and each
        // toProjective/fromProjective pair doubles again, with dblStep returning to extended form.
        fromPoint(completed, point);
        toProjective(completed, projective);
        fromProjective(completed, projective);
        toProjective(completed, projective);
        fromProjective(completed, projective);
        toProjective(completed, projective);
        fromProjective(completed, projective);
        dblStep(completed, point);
        // The second pass adds the even-position digits with no doubling afterwards.
        i92 evenRange = kf3.p0(kf3.q0(0, 64), 2);
        int evenPosition = evenRange.f;
        int evenLast = evenRange.g;
        int evenStep = evenRange.h;
        if ((evenStep > 0 && evenPosition <= evenLast) || (evenStep < 0 && evenLast <= evenPosition)) {
            while(true) {
                selectPrecomputed(cached, table, evenPosition / 2, digits[evenPosition]);
                addPrecomputed(completed, point, cached);
                dblStep(completed, point);
                if (evenPosition == evenLast) {
                    break;
                }

                evenPosition += evenStep;
            }
        }

        // Digits and temporaries derive from the scalar, so they are zeroed before returning.
        Arrays.fill(digits, 0, 64, (byte) 0);
        long[] cachedPlus = cached.yPlusX;
        Arrays.fill(cachedPlus, 0, cachedPlus.length, 0L);
        long[] cachedMinus = cached.yMinusX;
        Arrays.fill(cachedMinus, 0, cachedMinus.length, 0L);
        long[] cachedT2d = cached.t2d;
        Arrays.fill(cachedT2d, 0, cachedT2d.length, 0L);
        long[] completedX = (long[]) completed.x;
        Arrays.fill(completedX, 0, completedX.length, 0L);
        long[] completedY = (long[]) completed.y;
        Arrays.fill(completedY, 0, completedY.length, 0L);
        long[] completedZ = (long[]) completed.z;
        Arrays.fill(completedZ, 0, completedZ.length, 0L);
        long[] completedT = (long[]) completed.t;
        Arrays.fill(completedT, 0, completedT.length, 0L);
        long[] completedScratch = (long[]) completed.scratch;
        Arrays.fill(completedScratch, 0, completedScratch.length, 0L);
        long[] projectiveX = (long[]) projective.x;
        Arrays.fill(projectiveX, 0, projectiveX.length, 0L);
        long[] projectiveY = (long[]) projective.y;
        Arrays.fill(projectiveY, 0, projectiveY.length, 0L);
        long[] projectiveZ = (long[]) projective.z;
        Arrays.fill(projectiveZ, 0, projectiveZ.length, 0L);
    }

    // Constant-time lookup of table entry |digit| for the given position, negated when digit is negative.
    public static void selectPrecomputed(CachedPoint result, CachedPoint[] table, int position, int digit) {
        // negative is 1 for a negative digit and 0 otherwise. absDigit subtracts twice the digit
        // only when it is negative, so −3 becomes 3. digit must lie in −8..8 to match an entry.
        int negative = digit >>> 31;
        int absDigit = digit - ((-negative & digit) << 1);
        long[] t2d = result.t2d;
        long[] yMinusX = result.yMinusX;
        long[] yPlusX = result.yPlusX;
        long[] one = FieldOps.one;
        int limb = 0;
        // Starts from (1, 1, 0), the cached neutral element, which is what a zero digit yields.
        om.s0(one, yPlusX, 0, 14);
        om.s0(one, yMinusX, 0, 14);
        Arrays.fill(t2d, 0, t2d.length, 0L);
        int index = 0;
        while (index < 8) {
            CachedPoint candidate = table[position * 8 + index];
            index++;
            // mask is all ones only when absDigit equals index (1..8), since then 0 − 1 has its
            // top bit set. Every entry is still read and merged with a zero mask, so memory access
            // does not depend on digit.
            long mask = -(long) ((absDigit ^ index) - 1 >>> 31);
            for (int j = 0; j < 10; j++) {
                long plus = yPlusX[j];
                yPlusX[j] = plus ^ (plus ^ candidate.yPlusX[j]) & mask;
                long minus = yMinusX[j];
                yMinusX[j] = minus ^ (minus ^ candidate.yMinusX[j]) & mask;
                long doubled = t2d[j];
                t2d[j] = doubled ^ (doubled ^ candidate.t2d[j]) & mask;
            }
        }

        long swapFlag = negative;
        // Negating a cached point swaps Y+X with Y−X and negates 2d·T. The swap flag and mask both
        // follow the sign.
        FieldOps.conditionalSwap(yPlusX, yMinusX, swapFlag);
        long negateMask = -swapFlag;
        for (; limb < 10; limb++) {
            long value = t2d[limb];
            // value ^ (−value ^ value) equals −value, kept only when negateMask is all ones.
            t2d[limb] = value ^ (-value ^ value) & negateMask;
        }
    }
}
