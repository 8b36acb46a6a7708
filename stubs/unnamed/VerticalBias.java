// Stand-in: Compose's Alignment type under the readable name VerticalBias (bundled library code); one chain of alignment type names, every alignment object (rs, qs, ps) is each of them. align(size, space) is a vertical alignment's offset.
package unnamed;

public interface VerticalBias extends RowAlignment {
    /** Alignment.Vertical.align(size, space): the offset of a child of height size in space. */
    default int align(int size, int space) {
        return Math.round((space - size) / 2.0f);
    }
}
