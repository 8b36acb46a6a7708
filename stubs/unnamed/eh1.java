// Stand-in: Material3's FadeInFadeOutAnimationItem under the renamed name eh1 (bundled library code): a key (a) and the content that shows it (b); it is a RouteEntry (target = a).
package unnamed;

public class eh1 extends RouteEntry {
    public final Object a;
    public final vq1 b;

    public eh1(Object key, vq1 transition) {
        super(key);
        this.a = key;
        this.b = transition;
    }
}
