/*
 * A closeable, flushable sink that writes a byte count taken from a Buffer and exposes the timeout
 * that applies to it.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface StreamWriter extends Closeable, Flushable {
    StreamTimeout timeout();

    void writeBlock(long byteCount, Buffer source);

    @Override
    void close();

    @Override
    void flush();
}
