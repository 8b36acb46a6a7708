/*
 * A BytePayload built from a source and a byte array, adding nothing to its parent.
 */
package unnamed;

public final class ByteBackedPayload extends BytePayload {
    public ByteBackedPayload(PayloadSource source, byte[] bytes) {
        super(source, bytes);
    }
}
