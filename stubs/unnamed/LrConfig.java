// Stand-in: Compose's RoundRect under the name LrConfig (bundled library code): the edges and the four corner radii (each a packed CornerRadius: x in the high 32 bits, y in the low).
package unnamed;

import java.util.Objects;

public final class LrConfig {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public LrConfig(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LrConfig)) {
            return false;
        }
        LrConfig o = (LrConfig) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom && topLeftRadius == o.topLeftRadius
                && topRightRadius == o.topRightRadius && bottomRightRadius == o.bottomRightRadius
                && bottomLeftRadius == o.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }
}
