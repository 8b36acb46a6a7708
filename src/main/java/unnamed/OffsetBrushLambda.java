/*
 * One-argument function that turns a MeasuredSizeHolder into a model wrapping a BrushModifier
 * built from the stored shader, clip flag and seed.
 */
package unnamed;

public final class OffsetBrushLambda extends FunctionBase implements ActionHandler2 {
    public final ActionCallback shader;
    public final long seed;
    public final boolean clip;

    public OffsetBrushLambda(long seed, ActionCallback shader, boolean clip) {
        super(1);
        this.seed = seed;
        this.shader = shader;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredSizeHolder t = (MeasuredSizeHolder) obj;
        // The high 32 bits of the packed size hold a float's bits; half of that float is passed to
        // createBrush.
        return t.createModel(new BrushModifier(this.shader, this.clip, CacheUtil.createBrush(t, Float.intBitsToFloat((int) (t.delegate.getPackedSize() >> 32)) / 2.0f), new SeedLambda(this.seed, 5)));
    }
}
