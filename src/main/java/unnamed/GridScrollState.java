/*
 * Answers scroll questions for a grid from its GridState and current layout info. These are the
 * item count, the first and last visible index, and how many items fit in the viewport.
 */
package unnamed;

public final class GridScrollState implements ScrollInfo {

    public final GridState state;

    public GridScrollState(GridState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final int getLastVisibleIndex() {
        GridState state = this.state;
        // Clamped to the last valid index, so with 10 items a visible entry at index 12 yields 9.
        return Math.min(state.getItemCount() - 1, ((GridItemInfo) Lists.last(state.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        if (!this.state.getLayoutInfo().visibleItems.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final int getItemsPerViewport() {
        long j;
        GridStateBase base = this.state;
        if (base.getLayoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        GridLayoutInfo info = base.getLayoutInfo();
        // Main-axis extent taken from the packed viewport size.
        if (info.orientation == ScrollAxis.Vertical) {
            // For vertical grids the main axis is the low 32 bits; otherwise it is the high 32
            // bits.
            j = info.getViewportSize() & 4294967295L;
        } else {
            j = info.getViewportSize() >> 32;
        }
        int viewportSize = (int) j;
        int itemExtent = base.getLayoutInfo().itemSize + base.getLayoutInfo().spacing;
        if (itemExtent != 0) {
            // A viewport of 1000 with items of 90 and spacing 10 gives 10. A viewport of 50 gives
            // 0, which is raised to 1.
            int count = viewportSize / itemExtent;
            if (count >= 1) {
                return count;
            }
            return 1;
        }
        return 1;
    }

    @Override
    public final int getFirstIndex() {
        return Math.max(0, this.state.currentIndex);
    }
}
