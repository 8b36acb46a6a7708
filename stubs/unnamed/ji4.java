// Stand-in: okio's RealBufferedSource under the renamed name ji4 (bundled library code): bufferField (g) holds what was read ahead, source is the upstream;
// d = readIntLe, j = readShortLe, i = require, m = readUtf8(byteCount), skip (the little-endian reads okio's zip reader makes).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ji4 implements Closeable {
    public final ba5 source;
    public final iy g = new iy();
    public final Buffer bufferField = g;

    public ji4(ba5 source) {
        this.source = source;
    }

    /** Everything left, as bytes. */
    public byte[] readByteArray() throws IOException {
        bufferField.writeAll(source);
        return bufferField.readByteArray();
    }

    /** require(byteCount): reads ahead until the buffer holds byteCount bytes; EOFException at the end. */
    public final void i(long byteCount) {
        while (g.size < byteCount) {
            if (read() == -1) {
                throw eof();
            }
        }
    }

    public final byte readByte() {
        i(1);
        return g.readByteArray(1)[0];
    }

    private long read() {
        try {
            return source.read(g, 8192);
        } catch (IOException e) {
            throw ji4.<RuntimeException>sneaky(e);
        }
    }

    /** readShortLe. */
    public final short j() {
        i(2);
        byte[] b = g.readByteArray(2);
        return (short) ((b[0] & 0xff) | (b[1] & 0xff) << 8);
    }

    /** readIntLe. */
    public final int d() {
        i(4);
        byte[] b = g.readByteArray(4);
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }

    public final long readLongLe() {
        return (d() & 0xffffffffL) | ((long) d()) << 32;
    }

    /** readUtf8(byteCount). */
    public final String m(long byteCount) {
        i(byteCount);
        return new String(g.readByteArray(byteCount), java.nio.charset.StandardCharsets.UTF_8);
    }

    public final void skip(long byteCount) {
        while (byteCount > 0) {
            if (g.size == 0 && read() == -1) {
                throw eof();
            }
            long n = Math.min(byteCount, g.size);
            g.skip(n);
            byteCount -= n;
        }
    }

    /** End of input, thrown unchecked as the Kotlin-built okio does. */
    static RuntimeException eof() {
        return ji4.<RuntimeException>sneaky(new java.io.EOFException());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
