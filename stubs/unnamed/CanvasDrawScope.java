// Stand-in: Compose's CanvasDrawScope under the readable name CanvasDrawScope (bundled library code); one with m40, with the
// readable members (size, drawContext).
package unnamed;

public class CanvasDrawScope extends m40 {
    public final m40.DrawContext drawContext;

    public CanvasDrawScope(m40.DrawContext context) {
        super(context);
        this.drawContext = context;
    }

    public long size() {
        return f();
    }
}
