package unnamed;

/** An image's width and height in pixels, as the media fetcher's size check reads them (DimsOk holds one). */
public class Dims {
    public final int width;
    public final int height;

    public Dims(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dims && ((Dims) other).width == width && ((Dims) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Dims(width=" + width + ", height=" + height + ')';
    }
}
