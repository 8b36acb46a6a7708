// Stand-in: okio's BufferedSource.inputStream() under the name SourceInputStream (bundled library code); mode is the merged class's kind.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    public final int mode;
    public final BufferedInput source;

    public SourceInputStream(int mode, BufferedInput source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = source.read(one, 0, 1);
        return n < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return source.read(b, off, len);
    }
}
