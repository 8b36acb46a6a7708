/*
 * Computes a popup menu's x position from an anchor rectangle, two alignments and a pixel offset.
 * endAlignment picks a point across the anchor's width and startAlignment picks a point across the
 * menu's width. The menu is shifted so the two points meet, and then the offset is added, negated
 * for layouts that are not left-to-right.
 */
package unnamed;

public final class HorizontalPlacement implements MeasureFunction {
    public final HorizontalBias startAlignment;
    public final HorizontalBias endAlignment;
    public final int offset;

    public HorizontalPlacement(HorizontalBias startAlignment, HorizontalBias endAlignment, int offset) {
        this.startAlignment = startAlignment;
        this.endAlignment = endAlignment;
        this.offset = offset;
    }

    @Override
    public final int measureSize(AnchorRect anchor, long constraints, int menuWidth, LayoutDirection layoutDir) {
        int anchorWidth = anchor.width();
        // Point on the anchor, measured from its left edge.
        int anchorOffset = this.endAlignment.align(0, anchorWidth, layoutDir);
        // Negated so that the chosen point of the menu, not its left edge, lands on the anchor
        // point.
        int menuOffset = -this.startAlignment.align(0, menuWidth, layoutDir);
        int directedOffset = layoutDir != LayoutDirection.Ltr ? -this.offset : this.offset;
        // Example: anchor.left is 100, the anchor alignment yields 200, the menu alignment yields
        // 0 and the offset is 8. In Ltr the result is 100 + 200 - 0 + 8 = 308; in Rtl it is 292.
        return anchor.left + anchorOffset + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalPlacement)) {
            return false;
        } else {
            return this.startAlignment.equals(((HorizontalPlacement) other).startAlignment) && this.endAlignment.equals(((HorizontalPlacement) other).endAlignment) && this.offset == ((HorizontalPlacement) other).offset;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the two bias values and the offset, the same parts equals compares.
        int result = Float.hashCode(this.startAlignment.bias);
        result = result * 31 + Float.hashCode(this.endAlignment.bias);
        result = result * 31 + Integer.hashCode(this.offset);
        return result;
    }

    @Override
    public final String toString() {
        return FormatUtils.finish(new StringBuilder("Horizontal(menuAlignment=").append(this.startAlignment).append(", anchorAlignment=").append(this.endAlignment).append(", offset="), this.offset, ')');
    }
}
