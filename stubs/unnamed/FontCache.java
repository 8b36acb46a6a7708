// Stand-in: Compose's AndroidParagraphIntrinsics font state under the readable name FontCache (bundled library code): the resolver and the last resolved typeface.
package unnamed;

public class FontCache {
    public final Object resolver;
    public FontResult lastResult;

    public FontCache(Object resolver) {
        this.resolver = resolver;
    }
}
