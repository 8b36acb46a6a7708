// Stand-in: the draw block a drawWithCache of the bundled toolkit returns (OffsetBrushLambda: a shader, a clip flag, the cached
// brush and a seeded lambda) under the readable name BrushModifier (bundled library code). The stand-in renderer runs no draw
// cache, and the block's body is not in the tree.
package unnamed;

public final class BrushModifier implements ActionHandler2 {
    public final ActionCallback shader;
    public final boolean clip;
    public final Object brush;
    public final SeedLambda seed;

    public BrushModifier(ActionCallback shader, boolean clip, Object brush, SeedLambda seed) {
        this.shader = shader;
        this.clip = clip;
        this.brush = brush;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("BrushModifier: body not in the tree");
    }
}
