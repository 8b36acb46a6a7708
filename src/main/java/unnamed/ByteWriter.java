package unnamed;

import java.util.List;

/** The TLS writer (CborBuffer) under the spellings the MLS builders use. */
public class ByteWriter extends CborBuffer {
    public ByteWriter(char unused, int mode) {
        super(unused, mode);
    }

    /** opaque<V>. */
    public void writeOpaque(byte[] bytes) {
        writeVarBytes(bytes);
    }

    /** opaque<V> as the parent-hash input writes it. */
    public void write(byte[] bytes) {
        writeOpaque(bytes);
    }

    public void writeRaw(byte[] bytes) {
        writeBytes(bytes);
    }

    /** A vector of encodable values (extensions). */
    public void writeList(List values) {
        Extension.writeList(this, values);
    }

    /** uint64. */
    public void writeInteger(long value) {
        writeUint64(value);
    }

    public byte[] toBytes() {
        return toByteArray();
    }
}
