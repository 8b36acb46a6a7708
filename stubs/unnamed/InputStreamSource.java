// Stand-in: okio's InputStreamSource (an okio Source over an InputStream) under the name InputStreamSource (bundled library code).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements okio.Source {
    public final InputStream input;

    public InputStreamSource(InputStream input) {
        this.input = input;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        // A negative byteCount is not rejected with IllegalArgumentException as in okio; the array
        // allocation below throws instead.
        if (byteCount == 0L) {
            return 0L;
        }
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int n = input.read(chunk, 0, chunk.length);
        if (n < 0) {
            return -1L;
        }
        sink.write(chunk, 0, n);
        return n;
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
