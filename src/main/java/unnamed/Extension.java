/*
 * Holds one extension's uint16 type and data, and writes it as the type followed by the
 * length-prefixed data. Lists travel inside one outer vector: writeList encodes every element
 * before adding the prefix, and readList splits that vector until it is exhausted. Equality and
 * hashing go by the data's contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** RFC 9420 Extension: a uint16 type and opaque data (a GroupExtension as the group data parser reads it). */
public class Extension implements Encodable, GroupExtension {
    public final int type;
    public final byte[] data;

    public Extension(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getExtensionType() {
        return type;
    }

    @Override
    public byte[] getExtensionData() {
        return data;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint16(type);
        out.writeVarBytes(data);
    }

    /** extensions<V>: the encoded extensions inside one variable-length vector. */
    public static void writeList(CborBuffer out, List extensions) {
        // The elements go into a scratch buffer because the outer length prefix needs their total
        // size first; an empty list yields an empty vector.
        CborBuffer inner = new CborBuffer('\0', 3);
        for (Object extension : extensions) {
            ((Encodable) extension).encode(inner);
        }
        out.writeVarBytes(inner.toByteArray());
    }

    public static List<Extension> readList(TlsReader reader) {
        TlsReader inner = new TlsReader(reader.readVector());
        ArrayList<Extension> extensions = new ArrayList<>();
        while (inner.hasRemaining()) {
            // Arguments evaluate left to right, so the type is read before its data; duplicate
            // types are kept in order.
            extensions.add(new Extension(inner.readUint16(), inner.readVector()));
        }
        return extensions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extension && ((Extension) other).type == type && Arrays.equals(((Extension) other).data, data);
    }

    @Override
    public int hashCode() {
        // This matches equals, since it uses content hashing: type 6 gives 186 plus the data's
        // content hash.
        return type * 31 + Arrays.hashCode(data);
    }
}
