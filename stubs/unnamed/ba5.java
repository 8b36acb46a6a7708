// Stand-in: okio's Source under the renamed name ba5 (bundled library code): read(sink, byteCount) moves bytes into sink, -1 at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ba5 extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    /** A source over an input stream (okio's Okio.source). */
    static ba5 of(java.io.InputStream input) {
        return new ba5() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
                int n = input.read(chunk, 0, chunk.length);
                if (n < 0) {
                    return -1;
                }
                sink.write(chunk, 0, n);
                return n;
            }

            @Override
            public void close() throws IOException {
                input.close();
            }
        };
    }
}
