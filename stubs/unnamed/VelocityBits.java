// Stand-in: Compose's Velocity (x in the high 32 bits, y in the low, as float bits) under the renamed name VelocityBits (bundled library code).
package unnamed;

public final class VelocityBits {
    public final long packed;

    public VelocityBits(long packed) {
        this.packed = packed;
    }

    /** copy(x, y) with defaults: mask bit 1 keeps x, bit 2 keeps y. */
    public static long copy(long velocity, float x, float y, int mask) {
        if ((mask & 1) != 0) {
            x = Float.intBitsToFloat((int) (velocity >> 32));
        }
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) velocity);
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
