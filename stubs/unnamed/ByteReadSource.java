// Stand-in: Ktor's SourceByteReadChannel (a ByteReadChannel over a filled buffer) under the readable name ByteReadSource (bundled library code).
package unnamed;

public final class ByteReadSource {
    public final ByteChunkBuffer source;

    public ByteReadSource(ByteChunkBuffer source) {
        this.source = source;
    }

    public ByteChunkBuffer getBuffer() {
        return source;
    }

    /** Nothing more ever arrives: the channel is done once its buffer is read. */
    public boolean isClosedForRead() {
        return source.exhausted();
    }
}
