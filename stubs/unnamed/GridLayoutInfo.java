// Stand-in: Compose's LazyGridLayoutInfo under the readable name GridLayoutInfo (bundled library code): the visible items,
// the orientation, the packed viewport size, the items' main-axis size and the spacing between them.
package unnamed;

import java.util.List;

public class GridLayoutInfo {
    public final List visibleItems;
    public final ScrollAxis orientation;
    public final long viewportSize;
    public final int itemSize;
    public final int spacing;

    public GridLayoutInfo(List visibleItems, ScrollAxis orientation, long viewportSize, int itemSize, int spacing) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.itemSize = itemSize;
        this.spacing = spacing;
    }

    public long getViewportSize() {
        return viewportSize;
    }
}
