// Stand-in: Coil's ExifData (rotation degrees, flipped) under the name ExifOrientation (bundled library code).
package unnamed;

public final class ExifOrientation {
    public static final ExifOrientation NONE = new ExifOrientation(0, false);

    public final int rotation;
    public final boolean flipped;

    public ExifOrientation(int rotation, boolean flipped) {
        this.rotation = rotation;
        this.flipped = flipped;
    }
}
