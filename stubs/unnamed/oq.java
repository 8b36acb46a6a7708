// Stand-in: the placement block of Material3's BadgedBox layout under the renamed name oq (bundled library code): the anchor
// and the badge placed by the anchor's edges. The stand-in renderer shows a badge beside its anchor and never runs this block;
// its body is not in the tree.
package unnamed;

public final class oq implements qq1 {
    public final r84 badge;
    public final r83 scope;
    public final r84 anchor;
    public final u44 start;
    public final u44 end;
    public final u44 top;
    public final u44 bottom;

    public oq(r84 badge, r83 scope, r84 anchor, u44 start, u44 end, u44 top, u44 bottom) {
        this.badge = badge;
        this.scope = scope;
        this.anchor = anchor;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public Object j(Object placementScope) {
        throw new UnsupportedOperationException("oq: body not in the tree");
    }
}
