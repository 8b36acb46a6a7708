// Stand-in: Coil's Dimension.Pixels (a size in pixels; HexCodec is the merged Dimension base) under the renamed name DimensionedSize (bundled library code).
package unnamed;

public final class DimensionedSize extends HexCodec {
    public final int pixels;

    public DimensionedSize(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DimensionedSize && ((DimensionedSize) other).pixels == pixels;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
