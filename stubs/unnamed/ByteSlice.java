// Stand-in: protobuf's bounded ByteString (a window on a byte array) under the renamed name ByteSlice (bundled library code).
package unnamed;

public class ByteSlice implements ByteSliceView {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
        this.data = bytes;
    }

    // Its role as kotlinx-io's Segment (ComposeUtils.writeToBuffer): data, the write limit, capacity, readable length.
    public final byte[] data;
    public int limit;

    /** An empty segment over a fresh array. */
    public ByteSlice(int capacity) {
        this(new byte[capacity], 0, 0);
    }

    public int capacity() {
        return data.length;
    }

    public int length() {
        return limit;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[offset + index];
    }
}
