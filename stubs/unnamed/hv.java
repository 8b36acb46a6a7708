// Stand-in: the animated placement of an enter/exit node under the renamed name hv (bundled library code; kind 1): the
// content placed at the alignment offset plus the slide offset (packed IntOffsets); the graphics layer block (alpha, scale)
// is not drawn by the stand-in renderer.
package unnamed;

public final class hv implements qq1 {
    public final r84 placeable;
    public final long offset;
    public final long slideOffset;
    public final ee layerBlock;
    public final int kind;

    public hv(r84 placeable, long offset, long slideOffset, ee layerBlock, int kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.slideOffset = slideOffset;
        this.layerBlock = layerBlock;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        long position = h92.d(offset, slideOffset);
        q84.j((q84) scope, placeable, (int) (position >> 32), (int) position);
        return hu5.a;
    }
}
