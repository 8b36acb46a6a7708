// Stand-in: okio's Sink under the renamed name h75 (bundled library code); StreamWriter is the tree's readable Sink.
package unnamed;

public interface h75 extends StreamWriter {
    /** A sink over an output stream (okio's Okio.sink). */
    static h75 of(java.io.OutputStream output) {
        return new h75() {
            @Override
            public StreamTimeout timeout() {
                return StreamTimeout.NONE;
            }

            @Override
            public void writeBlock(long byteCount, Buffer source) {
                try {
                    output.write(source.readByteArray(byteCount));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }

            @Override
            public void close() {
                try {
                    output.close();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }

            @Override
            public void flush() {
                try {
                    output.flush();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        };
    }
}
