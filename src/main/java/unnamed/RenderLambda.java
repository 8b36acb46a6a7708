/*
 * Captures every argument of a UiUtils.render call so that render can be replayed later as a
 * two-argument function given a ComposerHandle.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda extends ArityLambda implements BinaryFunction {
    public final Source source;
    public final Content content;
    public final ShapeSpec shape;
    public final long firstPacked;
    public final long secondPacked;
    public final long thirdPacked;
    public final long fourthPacked;
    public final long fifthPacked;
    public final int changedFlags;

    public RenderLambda(Source source, Content content, ShapeSpec shape, long firstPacked, long secondPacked,
                        long thirdPacked, long fourthPacked, long fifthPacked, int changedFlags) {
        super(2);
        this.source = source;
        this.content = content;
        this.shape = shape;
        this.firstPacked = firstPacked;
        this.secondPacked = secondPacked;
        this.thirdPacked = thirdPacked;
        this.fourthPacked = fourthPacked;
        this.fifthPacked = fifthPacked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        ComposerHandle composer = (ComposerHandle) v1;
        ((Number) v2).intValue();
        // ORing with 1 sets the lowest bit of the stored flags before Bits.mergeFlags; stored
        // flags of 4 become 5.
        int i = changedFlags | 1;
        UiUtils.render(this.source, this.content, this.shape, this.firstPacked, this.secondPacked, this.thirdPacked,
                this.fourthPacked, this.fifthPacked, composer, Bits.mergeFlags(i));
        Unit unit = UnitResult.INSTANCE;
        return unit;
    }
}
