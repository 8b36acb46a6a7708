// Stand-in: okio's RealBufferedSource under the renamed name ji4 (bundled library code): bufferField holds what was read ahead, source is the upstream.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ji4 implements Closeable {
    public final ba5 source;
    public final Buffer bufferField = new Buffer();

    public ji4(ba5 source) {
        this.source = source;
    }

    /** Everything left, as bytes. */
    public byte[] readByteArray() throws IOException {
        bufferField.writeAll(source);
        return bufferField.readByteArray();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
