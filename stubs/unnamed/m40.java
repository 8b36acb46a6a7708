// Stand-in: Compose's CanvasDrawScope under the renamed name m40 (bundled library code): f() the size drawn into, g the draw
// context (its transform g and canvas o()). The stand-in renderer's views draw themselves, so nothing makes one; the readable
// name is CanvasDrawScope.
package unnamed;

public class m40 {
    public final DrawContext g;

    public m40(DrawContext context) {
        this.g = context;
    }

    /** size (packed floats, width high). */
    public long f() {
        return g.size;
    }

    /** Compose's DrawContext: the size, the canvas and the transform (g, transform: the same object). */
    public static class DrawContext {
        public long size;
        public final k40 canvas;
        public final c4 g;
        public final c4 transform;

        public DrawContext(long size, k40 canvas) {
            this.size = size;
            this.canvas = canvas;
            this.g = new c4(this);
            this.transform = g;
        }

        public k40 o() {
            return canvas;
        }
    }
}
