// Stand-in: okio's BufferedSource over a source under the name BufferedInput (bundled library code): keeps every byte read so peek sources can re-read from the start of their position.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public class BufferedInput implements Closeable {
    public final ByteStream source;
    public final PeekableSource peekParent;
    /** Bytes read from source so far (shared with peek sources). */
    final ByteArrayOutputStream buffered = new ByteArrayOutputStream();
    /** This reader's position in buffered. */
    int position;
    boolean exhausted;
    /** The Okio.buffer(source) role (PresetStore): the buffer and the source it reads from. */
    public final DataBuffer buffer = new DataBuffer();
    public final DataSource upstream;

    public BufferedInput(ByteStream source) {
        this.source = source;
        this.peekParent = null;
        this.upstream = null;
    }

    public BufferedInput(PeekableSource peek) {
        this.source = null;
        this.peekParent = peek;
        this.position = peek.parent.position;
        this.upstream = null;
    }

    public BufferedInput(DataSource upstream) {
        this.source = null;
        this.peekParent = null;
        this.upstream = upstream;
    }

    BufferedInput root() {
        return peekParent == null ? this : peekParent.parent.root();
    }

    /** Makes at least upTo bytes available in the root buffer; false at the end. */
    boolean fill(int upTo) throws IOException {
        BufferedInput root = root();
        byte[] chunk = new byte[8192];
        while (root.buffered.size() < upTo && !root.exhausted) {
            int n = root.source.read(chunk, 0, chunk.length);
            if (n < 0) {
                root.exhausted = true;
            } else {
                root.buffered.write(chunk, 0, n);
            }
        }
        return root.buffered.size() >= upTo;
    }

    public int read(byte[] sink, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        fill(position + count);
        BufferedInput root = root();
        int available = root.buffered.size() - position;
        if (available <= 0) {
            return -1;
        }
        int n = Math.min(available, count);
        System.arraycopy(root.buffered.toByteArray(), position, sink, offset, n);
        position += n;
        return n;
    }

    @Override
    public void close() throws IOException {
        if (source != null) {
            source.close();
        }
        if (upstream != null) {
            upstream.close();
        }
    }
}
