// Stand-in: okio's RealBufferedSink under the renamed name ii4 (bundled library code): U(text) = writeUtf8; close writes what is buffered, then closes the sink.
package unnamed;

import java.io.Closeable;

/**
 * Holds written text in the buffer until flush or close, and close rethrows only unchecked
 * failures, whereas okio also emits each filled segment while writing and rethrows any failure.
 */
public class ii4 implements Closeable {
    public final StreamWriter sink;
    public final Buffer bufferField = new Buffer();
    public boolean closed;

    public ii4(StreamWriter sink) {
        this.sink = sink;
    }

    public ii4 U(String text) {
        return writeUtf8(text);
    }

    public ii4 writeUtf8(String text) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        bufferField.writeUtf8(text);
        return this;
    }

    public void flush() {
        if (bufferField.size > 0) {
            sink.writeBlock(bufferField.size, bufferField);
        }
        sink.flush();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        Throwable failure = null;
        try {
            if (bufferField.size > 0) {
                sink.writeBlock(bufferField.size, bufferField);
            }
        } catch (Throwable t) {
            failure = t;
        }
        try {
            sink.close();
        } catch (Throwable t) {
            if (failure == null) {
                failure = t;
            }
        }
        closed = true;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
    }
}
