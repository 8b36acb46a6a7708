/*
 * Reads bytes from a socket into a segmented buffer and closes the reading side, running each
 * blocking socket call between enter and exit of a SocketTimeout. close shares an AtomicInteger
 * with whatever else holds the same CallHub. It sets this source's bit with compare-and-set: only
 * the input is shut while the other bit is clear, and the whole socket is closed once both bits
 * are set. Checked exceptions from either method are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements ByteSource {

    /**
     * Supplies the Socket as primary and the shared close-state counter.
     */
    public final CallHub socket;
    public final InputStream input;
    public final SocketTimeout socketTimeout;

    public SocketSource(final CallHub socket) throws IOException {
        this.socket = socket;
        final Socket primary = (Socket) socket.primary;
        this.input = primary.getInputStream();
        // The timeout is bound to this socket, so a deadline that is reached while a call is
        // blocked can act on the socket.
        this.socketTimeout = new SocketTimeout(primary);
    }

    @Override
    public final void close() {
        try {
            final CallHub socket = this.socket;
            final SocketTimeout timeout = this.socketTimeout;
            timeout.enter();
            alreadyClosed: {
                inputAlreadyShut: {
                    try {
                        try {
                            final AtomicInteger closeState = (AtomicInteger) socket.closeState;
                            final Socket primary = (Socket) socket.primary;
                            while (true) {
                                final int current = closeState.get();
                                int updated;
                                // Bit 2 marks this source as closed; 3 means both directions are closed.
                                if ((current & 2) != 0) {
                                    updated = 0;
                                } else {
                                    updated = current | 2;
                                    if (!closeState.compareAndSet(current, updated)) {
                                        continue;
                                    }
                                }
                                if (updated != 0) {
                                    // Example: state 0 becomes 2, so only the input is shut. State
                                    // 1 becomes 3, so the whole socket is closed.
                                    if (updated != 3) {
                                        if (!primary.isClosed() && !primary.isInputShutdown()) {
                                            try {
                                                primary.shutdownInput();
                                                break;
                                            } catch (final UnsupportedOperationException e) {
                                                this.input.close();
                                                break;
                                            }
                                        }
                                        // A socket that is already closed, or whose input is
                                        // already shut, needs no further step.
                                        break inputAlreadyShut;
                                    }
                                    primary.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (final IOException e) {
                            // When exit reports that the deadline was reached, the IOException is
                            // rethrown wrapped by exitWith.
                            throw timeout.exit() ? timeout.exitWith(e) : e;
                        }
                    } catch (final Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.exitWith(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.socketTimeout;
    }

    @Override
    public final String toString() {
        return "source(" + (Socket) this.socket.primary + ")";
    }

    @Override
    public final long read(final long byteCount, final SegmentedBuffer sink) {
        try {
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                final SocketTimeout timeout = this.socketTimeout;
                timeout.throwIfReached();
                final BufferSegment tail = sink.writableSegment(1);
                // Example: byteCount 100000 with tail.limit 8000 reads at most 192 bytes.
                final long readLength = Math.min(byteCount, 8192 - tail.limit);
                int bytesRead;
                try {
                    final int length = (int) readLength;
                    timeout.enter();
                    try {
                        try {
                            bytesRead = this.input.read(tail.data, tail.limit, length);
                        } catch (final IOException e) {
                            throw timeout.exit() ? timeout.exitWith(e) : e;
                        }
                    } catch (final Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.exitWith(null);
                    }
                } catch (final AssertionError e) {
                    // Socket failures that surface as AssertionError are reported as IOException
                    if (AssertionErrors.isSocketAssertion(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
                if (bytesRead == -1) {
                    // A segment taken only for this read that received no bytes is unlinked from
                    // the sink and recycled. This keeps an empty segment out of the buffer.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentRecycler.recycle(tail);
                    }
                    return -1L;
                }
                // The segment limit and the sink size grow by the same count, which keeps the two
                // consistent.
                tail.limit += bytesRead;
                final long size = sink.size;
                final long count = bytesRead;
                sink.size = size + count;
                return count;
            }
            // A negative count is reported through Errors.error. 0 is returned only if that call
            // returns.
            Errors.error(Texts.joinLong(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets checked exceptions pass through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
