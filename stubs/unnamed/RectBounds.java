// Stand-in: Compose's Rect (left, top, right, bottom in pixels) under the readable name RectBounds (bundled library code).
package unnamed;

public final class RectBounds {
    public static final RectBounds ZERO = new RectBounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Compose's Rect.overlaps. */
    public boolean overlaps(RectBounds other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** Rect.topLeft (a packed offset) under the minified name. */
    public long e() {
        return PackedOffset.of(left, top);
    }

    /** Compose's Rect.center (a packed offset). */
    public long center() {
        return PackedOffset.of(left + getWidth() / 2.0f, top + getHeight() / 2.0f);
    }

    /** Rect.getCenter() (ccu: CryptoCborUtils.hasLeastSpread). */
    public long getCenter() {
        return center();
    }

    /** Compose's Rect.contains(offset): left/top inclusive, right/bottom exclusive. */
    public boolean contains(long offset) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectBounds)) {
            return false;
        }
        RectBounds that = (RectBounds) other;
        return Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0
            && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    /**
     * Each edge prints as Java's full float text, for example 1.25 stays "1.25", whereas Compose's
     * Rect.toString rounds each edge to one decimal.
     */
    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
