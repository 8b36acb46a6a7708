// Stand-in: okio's RealBufferedSource under the renamed name BufferedFileSource (bundled library code): its buffer and the source it reads from.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class BufferedFileSource implements Closeable {
    public final DataBuffer buffer = new DataBuffer();
    public final DataSource upstream;

    public BufferedFileSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
