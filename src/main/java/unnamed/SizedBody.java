/*
 * Response body metadata. Either constructor parses the Content-Length header into a nullable Long
 * and replaces a missing media type with MediaTypes.DEFAULT. The two constructors differ only in
 * where the headers come from: an Envelope whose body must be an HttpRequest, or an HttpRequest
 * passed directly. The kind field records which constructor ran, but neither getter's result
 * depends on it.
 */
package unnamed;

import java.util.List;

// The content length is taken from the Content-Length header.
public final class SizedBody extends OptionalProvider {
    public final int kind;
    public final Object tag;
    public final Long contentLength;
    public final MediaType mediaType;

    @Override // unnamed.OptionalProvider
    public final Long getDurationMillis() {
        // The switch has only a default branch, so every kind returns the same field.
        switch (kind) {
            default:
                return this.contentLength;
        }
    }

    @Override // unnamed.OptionalProvider
    public final MediaType getSource() {
        switch (kind) {
            default:
                return this.mediaType;
        }
    }

    public SizedBody(Envelope envelope, MediaType mediaType, Object tag) {
        super();
        this.kind = 0;
        this.tag = tag;
        // Headers come from envelope.body, which must be an HttpRequest or the cast throws
        // ClassCastException.
        Recorder recorder = ((HttpRequest) envelope.body).headers;
        List list = EmptyList2.INSTANCE;
        String header = recorder.getHeader("Content-Length");
        // An absent header gives null; a present one must be a decimal long, so "42" gives 42L
        // while "12a" throws NumberFormatException from the constructor.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        // A null media type is replaced by MediaTypes.DEFAULT, so the getter never returns null
        // because of this argument.
        if (mediaType == null) {
            MediaType defaultType = MediaTypes.DEFAULT;
            mediaType = MediaTypes.DEFAULT;
        }
        this.mediaType = mediaType;
    }

    public SizedBody(HttpRequest httpRequest, MediaType mediaType, Object tag) {
        super();
        this.kind = 1;
        this.tag = tag;
        Recorder recorder = httpRequest.headers;
        List list = EmptyList2.INSTANCE;
        String header = recorder.getHeader("Content-Length");
        // Same parsing as the envelope constructor: absent gives null and a non-numeric value
        // throws NumberFormatException.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        if (mediaType == null) {
            MediaType defaultType = MediaTypes.DEFAULT;
            mediaType = MediaTypes.DEFAULT;
        }
        this.mediaType = mediaType;
    }
}
