/*
 * Immutable value that pairs a stroke width with a SolidBrush. Equality, hashing and toString all
 * combine both fields.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final SolidBrush brush;

    public BorderStroke(float f, SolidBrush solidBrush) {
        this.width = f;
        this.brush = solidBrush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) other;
        // Width equality goes through u51.a, while the brush uses equals. A null brush would throw
        // NullPointerException here and in hashCode.
        return u51.a(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
    }

    @Override
    public final int hashCode() {
        // The width's Float hash is multiplied by 31 and the brush hash is added.
        return (Float.hashCode(this.width) * 31) + this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + u51.b(this.width) + ", brush=" + this.brush + ')';
    }
}
