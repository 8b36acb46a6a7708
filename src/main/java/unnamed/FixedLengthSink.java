/*
 * Wraps a stream writer so that a body of expectedLength bytes (or -1 for no limit) cannot be
 * over-written or under-written. It reports the first I/O failure, or the final close, to the
 * CodecSession at most once. bytesWritten counts accepted bytes, and closed and failed latch true.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink extends ForwardingWriter {
    public boolean failed;
    public long bytesWritten;
    public boolean closed;
    public final CodecSession exchange;
    public final long expectedLength;
    public final boolean isOneShot;
    public boolean needsFlush;

    public FixedLengthSink(CodecSession codecSession, StreamWriter streamWriter, long expectedLength, boolean isOneShot) {
        super(streamWriter);
        streamWriter.getClass();
        this.exchange = codecSession;
        this.expectedLength = expectedLength;
        this.isOneShot = isOneShot;
        this.needsFlush = isOneShot;
    }

    @Override
    public final void writeBlock(long byteCount, ByteChunk source) {
        if (!this.closed) {
            long expected = this.expectedLength;
            // A write that would pass the limit throws before the delegate is touched. For
            // example, with 10 expected and 8 already written, writing 5 fails with "expected 10
            // bytes but received 13".
            if (expected == -1 || this.bytesWritten + byteCount <= expected) {
                try {
                    // the delegate throws IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // The first write of a one-shot sink clears needsFlush and dereferences the
                    // exchange owner's alphabet, which throws if it is null.
                    if (this.needsFlush) {
                        this.needsFlush = false;
                        ((Node) this.exchange.owner).alphabet.getClass();
                    }
                    delegate.writeBlock(byteCount, source);
                    // The count grows only after the delegate accepts the block, so a failed write
                    // leaves bytesWritten unchanged.
                    this.bytesWritten += byteCount;
                    return;
                } catch (IOException e) {
                    throw sneakyThrow(wrapIOException(e));
                }
            }
            throw sneakyThrow(new ProtocolException("expected " + this.expectedLength + " bytes but received " + (this.bytesWritten + byteCount)));
        }
        Failures.illegalState("closed");
    }

    public final IOException wrapIOException(IOException iOException) {
        // Only the first call reaches completeOrAbort. Later calls hand back the exception as
        // given, so the exchange is completed or aborted once.
        if (!this.failed) {
            this.failed = true;
            return CodecSession.completeOrAbort(this.exchange, this.isOneShot, iOException, 4);
        }
        return iOException;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // This is set before the length check, so a close that throws is still final and a second
        // close returns at once.
        this.closed = true;
        long expected = this.expectedLength;
        if (expected != -1 && this.bytesWritten != expected) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }
        try {
            // the delegate throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            super.close();
            // Passing null through the once-only path means that a later flush failure is not
            // reported again.
            wrapIOException(null);
        } catch (IOException e) {
            throw sneakyThrow(wrapIOException(e));
        }
    }

    @Override
    public final void flush() {
        try {
            // the delegate throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            throw sneakyThrow(wrapIOException(e));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
