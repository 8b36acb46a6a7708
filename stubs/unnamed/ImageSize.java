// Stand-in: Coil's Size under the renamed name ImageSize (bundled library code); a dimension is a PixelDimension or UNDEFINED.
package unnamed;

public final class ImageSize {
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
    public static final ImageSize ORIGINAL = new ImageSize(UNDEFINED, UNDEFINED);

    public final Object width;
    public final Object height;

    /**
     * Accepts any objects without a check, where Coil's Size takes only Dimension values.
     */
    public ImageSize(Object width, Object height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && width.equals(((ImageSize) other).width) && height.equals(((ImageSize) other).height);
    }

    @Override
    public int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
