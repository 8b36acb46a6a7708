// Stand-in: Compose's Rect(offset, size) under the readable name RectFactory (bundled library code); both are packed floats, x/width high, y/height low.
package unnamed;

public final class RectFactory {
    private RectFactory() {
    }

    public static RectBounds fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new RectBounds(left, top, left + width, top + height);
    }
}
