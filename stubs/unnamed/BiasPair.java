// Stand-in: Compose's Alignment.Horizontal/Vertical bias under the readable name BiasPair (bundled library code): the cross-axis alignment Arrangement.spacedBy takes; kind 2 of the merged class is CenterHorizontally.
package unnamed;

public final class BiasPair implements uq1 {
    public final int kind;
    public final int flags;

    public BiasPair(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** align(size, space): the offset of a child of size within space (kind 2 centres it, else start). */
    @Override
    public Object g(Object size, Object space) {
        int s = (Integer) size;
        int total = (Integer) space;
        return kind == 2 ? (total - s) / 2 : 0;
    }
}
