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
