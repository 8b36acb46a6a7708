// Stand-in: Compose's LookaheadCapablePlaceable under the renamed name bs2 (bundled library code): a Placeable (r84) that is
// also its own MeasureScope (r83). The stand-in renderer lays out plain views and makes no node coordinators or lookahead
// delegates, so nothing here is built; the shape is what LookaheadLayoutNode and ot3 extend.
package unnamed;

public abstract class bs2 extends r84 implements r83 {
    /** isShallowPlacing, isPlacingForAlignment, isPlacedUnderMotionFrameOfReference. */
    public boolean n;
    public boolean o;
    public boolean p;

    /** coordinates */
    public abstract ih2 x0();

    /** isLookingAhead */
    public abstract boolean x();

    /** parent and child */
    public abstract bs2 C0();

    public abstract bs2 w0();

    /** layoutNode */
    public abstract xh2 A0();

    /** parentData */
    public abstract Object i();

    /** measureResult, hasMeasureResult, position */
    public abstract q83 B0();

    public abstract boolean y0();

    public abstract long D0();

    /** placeAt(position, zIndex, layerBlock) */
    public abstract void b0(long position, float zIndex, qq1 layerBlock);

    /** replace(): places again where it was. */
    public abstract void L0();

    @Override
    public void place(int x, int y) {
        b0(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }

    /** measuredSize = size (width high, height low). */
    public void j0(long size) {
        setMeasured((int) (size >> 32), (int) size);
    }

    /** completePlacement of a measure result: its children are placed. */
    public void v0(q83 result) {
        result.b();
    }

    /** invalidateAlignmentLinesFromPositionChange: the stand-in keeps no alignment lines. */
    public static void G0(bs2 placeable) {
    }
}
