// Stand-in: okio's Source under the name RawSource (bundled library code): a source handing on to another (e.g. a file's bytes).
package unnamed;

public class RawSource implements DataSource {
    public final DataSource delegate;

    public RawSource(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] sink, int byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
