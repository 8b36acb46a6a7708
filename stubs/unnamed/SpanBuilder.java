// Stand-in: Compose's AndroidParagraphIntrinsics span setup under the readable name SpanBuilder (bundled library code): host is its font cache (FontCache).
package unnamed;

public class SpanBuilder {
    public final Object host;

    public SpanBuilder(Object host) {
        this.host = host;
    }
}
