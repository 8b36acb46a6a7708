// Stand-in: okio's Buffer under the renamed name DataBuffer (bundled library code), handing on to the served okio.Buffer.
package unnamed;

import java.io.IOException;

import okio.Buffer;

public class DataBuffer {
    public final Buffer real = new Buffer();

    /** Reads the source to its end into this buffer; the byte count read. */
    public long writeAll(DataSource source) throws IOException {
        byte[] chunk = new byte[8192];
        long total = 0;
        int n;
        while ((n = source.read(chunk, chunk.length)) > 0) {
            real.write(chunk, 0, n);
            total += n;
        }
        return total;
    }

    public String readUtf8() {
        return real.readUtf8();
    }
}
