/*
 * Reads the payload of an HTTP/2 header block that spans CONTINUATION frames as one stream of
 * bytes. read starts from whatever bytesLeft, flags, padding and lastStreamId hold, so they must
 * describe the first frame before the first call. When a frame runs out, read skips its padding
 * and stops at END_HEADERS. Otherwise it reads the next frame header and checks that it is a
 * CONTINUATION on the same stream.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameReader implements DataSource {
    public int bytesLeft;
    public int flags;
    public int lastStreamId;
    public int padding;
    public final BufferedDataSource source;

    public Http2FrameReader(BufferedDataSource source1) {
        source1.getClass();
        this.source = source1;
    }

    @Override
    public void close() {
    }

    @Override
    public IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public long read(long byteCount, DataBuffer sink) {
        try {
            sink.getClass();
            while (true) {
                int remaining = this.bytesLeft;
                if (remaining == 0) {
                    this.source.skip((long) this.padding);
                    this.padding = 0;
                    // Flag 4 is END_HEADERS, so the block is complete and read reports end of
                    // stream.
                    if ((this.flags & 4) != 0) {
                        return -1;
                    }
                    int previousStreamId = this.lastStreamId;
                    // Reads the 9-byte frame header: a 24-bit length, a type byte, a flags byte,
                    // then a 32-bit stream id.
                    int length = Bytes.readMedium(this.source);
                    this.bytesLeft = length;
                    int frameType = this.source.readByte() & 255;
                    this.flags = this.source.readByte() & 255;
                    Logger logger = Http2Reader.logger;
                    if (logger.isLoggable(Level.FINE)) {
                        ByteSequence sequence = FrameLog.SEQUENCE;
                        logger.fine(FrameLog.formatHeader(true, this.lastStreamId, length, frameType, this.flags));
                    }
                    // The mask drops the reserved top bit, leaving a 31-bit stream id.
                    this.lastStreamId = Integer.MAX_VALUE & this.source.readInt();
                    if (frameType != 9) {
                        throw new IOException(frameType + " != TYPE_CONTINUATION");
                    } else if (this.lastStreamId != previousStreamId) {
                        Failures.raise("TYPE_CONTINUATION streamId changed");
                        return 0L;
                    }
                } else {
                    // Never reads past the frame: with 100 bytes left and a request of 8192, at
                    // most 100 come back.
                    long read = this.source.read(Math.min(byteCount, (long) remaining), sink);
                    if (read == -1) {
                        return -1;
                    }
                    this.bytesLeft -= (int) read;
                    return read;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, IOException included, even though read
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
