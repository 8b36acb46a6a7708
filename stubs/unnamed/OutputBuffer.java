// Stand-in: okio's BufferedSink under the readable name OutputBuffer (bundled library code): GroupStateStore's name of RealBufferedSink (ii4), plus write(bytes).
package unnamed;

public class OutputBuffer extends RealBufferedSink {
    public OutputBuffer(StreamWriter sink) {
        super(sink);
    }

    /** Buffers the bytes (written to the sink on flush or close, as writeUtf8). */
    public OutputBuffer write(byte[] bytes) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        bufferField.write(bytes);
        return this;
    }

    @Override
    public OutputBuffer writeUtf8(String text) {
        super.writeUtf8(text);
        return this;
    }
}
