// Stand-in: OkHttp's RealResponseBody (content type, length, source) under the name BodyWrapper (bundled library code).
package unnamed;

public class BodyWrapper {
    public final String contentType;
    public final long contentLength;
    public final BufferingSource source;

    public BodyWrapper(String contentType, long contentLength, BufferingSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }
}
