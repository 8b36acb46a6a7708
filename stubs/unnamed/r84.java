// Stand-in: Compose's Placeable under the renamed name r84 (bundled library code): f width, g height, U(line) the alignment line.
package unnamed;

public abstract class r84 extends PlaceableChild {
    public int f;
    public int g;
    /** apparentToRealOffset: where the placeable is drawn relative to where it is placed. */
    public long j_2;

    public int U(Object alignmentLine) {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getAlignment(Object alignmentLine) {
        return U(alignmentLine);
    }

    /** measuredSize: f and g under their readable names (width, height) too. */
    public void setMeasured(int width, int height) {
        this.f = width;
        this.g = height;
        this.width = width;
        this.height = height;
    }

    /** Places this at (x, y) in its parent; PlacementScope.place hands on here. */
    public abstract void place(int x, int y);

    /** placeAt(position, zIndex, layerBlock): position is an IntOffset (x high, y low). */
    public void b0(long position, float zIndex, qq1 layerBlock) {
        place((int) (position >> 32), (int) position);
    }
}
