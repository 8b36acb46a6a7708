// Stand-in: Compose's Alignment type under the readable name Alignment (bundled library code); one chain of alignment type names, every alignment object (rs, qs, ps) is each of them.
package unnamed;

public interface Alignment extends AxisAlignment {
    /** align(size, space, layoutDirection) of packed IntSizes: a two-axis alignment's (rs) offset (x high, y low). */
    default long align(long size, long space, jh2 layoutDirection) {
        if (this instanceof rs) {
            return ((rs) this).a(size, space, layoutDirection);
        }
        throw new UnsupportedOperationException("a one-axis alignment has no two-axis offset");
    }
}
