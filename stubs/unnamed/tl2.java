// Stand-in: a merged placement lambda (Compose layout) of the minified build under the renamed name tl2; kind 2 is
// ContentMeasurePolicy's placement of its children: body not in the tree.
package unnamed;

public final class tl2 implements qq1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public tl2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object j(Object placementScope) {
        throw new UnsupportedOperationException("tl2 " + kind + ": body not in the tree");
    }
}
