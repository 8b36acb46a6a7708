// Stand-in: Coil's ExceptionCatchingSource under the name ErrorCapturingSource (bundled library code): records the first read failure in error and reports the end instead.
package unnamed;

import java.io.IOException;

public class ErrorCapturingSource extends ByteStream {
    public final ByteStream delegate;
    public Exception error;

    public ErrorCapturingSource(ByteStream delegate) {
        super(delegate.input);
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] sink, int offset, int count) {
        try {
            return delegate.read(sink, offset, count);
        } catch (Exception e) {
            error = e;
            return -1;
        }
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
