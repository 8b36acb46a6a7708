// Stand-in: protobuf's CodedInputStream under the renamed name qh0 (bundled library code), reading from an okio source;
// only the reads the unknown-field parser calls: a varint (s), a little-endian 64-bit (p) and 32-bit (o) value.
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

public class qh0 {
    public final BufferedSource source;

    public qh0(BufferedSource source) {
        this.source = source;
    }

    /** readUInt64(): a varint of up to ten bytes. */
    public long s() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = source.readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new va2("CodedInputStream encountered a malformed varint.");
    }

    /** readFixed64(). */
    public long p() throws IOException {
        return source.readLongLe();
    }

    /** readFixed32(). */
    public int o() throws IOException {
        return source.readIntLe();
    }
}
