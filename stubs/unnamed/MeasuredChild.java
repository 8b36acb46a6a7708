// Stand-in: Compose's Placeable as measure policies read it, under the readable name MeasuredChild (bundled library code): the
// top of the one chain of placeable names (MeasuredChild <- PlaceableChild <- r84 <- Placeable <- MeasuredItem); every
// placeable is an r84, whose f/g are the same width/height.
package unnamed;

public abstract class MeasuredChild {
    public int width;
    public int height;

    /** get(alignmentLine): the line's position, or Integer.MIN_VALUE when the placeable has none. */
    public abstract int getAlignment(Object alignmentLine);
}
