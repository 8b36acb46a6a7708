package unnamed;

public abstract class PackedFloatUtils {
    public static final PropertyKey selectionHandleInfoKey = new PropertyKey("SelectionHandleInfo");
    /** The same key under the name SelectionHandleLambda reads. */
    public static final PropertyKey selectionHandleInfoTag = selectionHandleInfoKey;

    // Moves a packed (x, y) float pair up by one unit on the y axis
    public static final long shiftUpByOne(long j) {
        // The high 32 bits hold x and the low 32 bits hold y, as float bits, and x passes through
        // unchanged. The masks stop the low half sign-extending over x. For example, y 5.0f
        // becomes 4.0f.
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 4294967295L) << 32) | ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f) & 4294967295L) << 0);
    }
}
