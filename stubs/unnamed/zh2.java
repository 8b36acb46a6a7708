// Stand-in: Compose's LayoutNodeDrawScope (a ContentDrawScope) under the renamed name zh2 (bundled library code): f its canvas
// draw scope, a() drawContent. The stand-in's content is its plain views, drawn by the platform, so drawContent has nothing
// to add.
package unnamed;

public class zh2 implements DrawScope {
    public final m40 f;
    public jh2 layoutDirection = jh2.Ltr;

    public zh2(m40 drawScope) {
        this.f = drawScope;
    }

    @Override
    public long getSize() {
        return f.f();
    }

    public jh2 getLayoutDirection() {
        return layoutDirection;
    }

    /** drawContent */
    public void a() {
    }
}
