// Stand-in: Compose's ContentScale companion under the renamed name dp0 (bundled library code): b is Fit (the whole source inside the destination).
package unnamed;

public final class dp0 {
    private dp0() {
    }

    /** ContentScale.Fit: the smaller of the two axis ratios, for both axes. */
    public static final ScaleStrategy b = (src, dst) -> {
        float sx = Float.intBitsToFloat((int) (dst >>> 32)) / Float.intBitsToFloat((int) (src >>> 32));
        float sy = Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src);
        float s = Math.min(sx, sy);
        return ((long) Float.floatToRawIntBits(s) << 32) | (Float.floatToRawIntBits(s) & 0xffffffffL);
    };
}
