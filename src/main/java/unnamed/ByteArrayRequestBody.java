/*
 * A q24 request body backed by a byte array that reports its length, content type and bytes.
 */
package unnamed;

public final class ByteArrayRequestBody extends q24 {
    public final Object bytes;
    public final mp0 contentType;
    public final long contentLength;

    public ByteArrayRequestBody(mp0 contentType, Object bytes) {
        this.bytes = bytes;
        // A null content type falls back to gp0.a, so b never returns null from this path.
        if (contentType == null) {
            contentType = gp0.a;
        }
        this.contentType = contentType;
        // The length is fixed here; bytes must be a byte[] or construction fails.
        this.contentLength = ((byte[]) bytes).length;
    }

    @Override
    public final Long a() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final mp0 b() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return (byte[]) this.bytes;
    }
}
