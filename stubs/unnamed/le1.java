// Stand-in: an enter/exit node's target values by EnterExitState under the renamed name le1 (bundled library code), for the
// full size (origin): kind 0 the size (the change size's function at the edges, the full size when visible), kind 1 the
// slide offset (none here: 0), kind 2 the alignment offset of the changed size within the full size.
package unnamed;

public final class le1 implements qq1 {
    public final AnimatedVisibilityNode node;
    public final long fullSize;
    public final int kind;

    public le1(AnimatedVisibilityNode node, long fullSize, int kind) {
        this.node = node;
        this.fullSize = fullSize;
        this.kind = kind;
    }

    private long sizeAt(Object state) {
        c70 change = state == ge1.PreEnter ? node.enterData.a.c : state == ge1.PostExit ? node.exitData.a.c : null;
        return change != null && change.b != null ? ((p92) change.b.j(new p92(fullSize))).a : fullSize;
    }

    @Override
    public Object j(Object state) {
        switch (kind) {
            case 0:
                return new p92(sizeAt(state));
            case 1:
                return new h92(0L);
            default: {
                j6 alignment = node.activeBounds;
                if (alignment == null || state == ge1.Visible) {
                    return new h92(0L);
                }
                long size = sizeAt(state);
                return new h92(h92.c(alignment.a(size, fullSize, jh2.Ltr), alignment.a(fullSize, fullSize, jh2.Ltr)));
            }
        }
    }
}
