// Stand-in: Coil's Size (width, height as Dimension) under the name TargetSize (bundled library code); UNSPECIFIED = Size.ORIGINAL.
package unnamed;

public final class TargetSize {
    public static final TargetSize UNSPECIFIED = new TargetSize(null, null);

    public final HexCodec width;
    public final HexCodec height;

    public TargetSize(HexCodec width, HexCodec height) {
        this.width = width;
        this.height = height;
    }
}
