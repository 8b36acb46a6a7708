// Stand-in: okio's buffer(source) over a response body source under the name BufferingSource (bundled library code).
package unnamed;

public class BufferingSource {
    public final SourceWrapper source;

    public BufferingSource(SourceWrapper source) {
        this.source = source;
    }
}
