// Stand-in: Compose's ContentDrawScope under the readable name ContentDrawScope (bundled library code); one with zh2, with the
// readable members (drawScope, drawContent).
package unnamed;

public class ContentDrawScope extends zh2 {
    public final CanvasDrawScope drawScope;

    public ContentDrawScope(CanvasDrawScope drawScope) {
        super(drawScope);
        this.drawScope = drawScope;
    }

    public void drawContent() {
        a();
    }
}
