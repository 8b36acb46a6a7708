// Stand-in: OkHttp's Exchange.ResponseBodySource (the exchange, the codec's source, the content length) under the name SourceWrapper (bundled library code).
package unnamed;

public class SourceWrapper {
    public final CodecSession exchange;
    public final Object delegate;
    public final long contentLength;
    public boolean completed;

    public SourceWrapper(CodecSession exchange, Object delegate, long contentLength, boolean completed) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.completed = completed;
    }
}
