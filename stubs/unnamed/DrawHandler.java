// Stand-in: the draw block of the text cursor handle's drawWithCache (CursorAwareLambda kind 0: the radius, the handle image,
// its tint) under the name DrawHandler (bundled library code), as BrushModifier is OffsetBrushLambda's. The stand-in renderer
// runs no draw cache, and the block's body is not in the tree.
package unnamed;

public final class DrawHandler implements ActionHandler2 {
    public final float radius;
    public final OutlinePath image;
    public final CursorOffset colorFilter;
    public final int kind;

    public DrawHandler(float radius, OutlinePath image, CursorOffset colorFilter, int kind) {
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("DrawHandler: body not in the tree");
    }
}
