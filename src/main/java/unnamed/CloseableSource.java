/*
 * Wraps a byte source with its content type; after close() runs, source() refuses further reads.
 * Both methods synchronize on the instance, so a close cannot interleave with a read.
 */
package unnamed;

public final class CloseableSource extends ResponseSource {
    public boolean closed;
    public final BodyType contentType;
    public final BufferedBytes source;

    public CloseableSource(BufferedBytes source, BodyType contentType) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public final BodyType contentType() {
        return this.contentType;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the null check, so even an instance with no source reports closed
        // afterwards.
        this.closed = true;
        BufferedBytes source = this.source;
        if (source != null) {
            ResourceCloser.close(source);
        }
    }

    @Override
    public final synchronized BufferedBytes source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedBytes source = this.source;
        if (source == null) {
            SourceFactory factory = SourceDefaults.factory;
            throw null;
        }
        return source;
    }
}
