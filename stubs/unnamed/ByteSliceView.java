// Stand-in: protobuf's ByteString read side (size, byteAt) under the renamed name ByteSliceView (bundled library code).
package unnamed;

public interface ByteSliceView {
    int size();

    byte byteAt(int index);
}
