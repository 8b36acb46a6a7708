// Stand-in: Coil's ImageSource source (an okio Source over the image bytes) under the name ByteStream (bundled library code).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ByteStream {
    public final InputStream input;

    public ByteStream(InputStream input) {
        this.input = input;
    }

    /** Reads up to count bytes into sink at offset; -1 at the end. */
    public int read(byte[] sink, int offset, int count) throws IOException {
        return input.read(sink, offset, count);
    }

    public void close() throws IOException {
        input.close();
    }
}
