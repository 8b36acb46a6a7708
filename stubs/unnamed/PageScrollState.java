// Stand-in: Compose's PagerState as its scroll part under the readable name PageScrollState (bundled library code); c44 is one. The plain views measure no pages: the layout info is empty and a raw delta scrolls nothing.
package unnamed;

public abstract class PageScrollState {
    /** The pager's ScrollableState. */
    public final ScrollPart scrollableState = new ScrollPart();

    /** currentPageOffsetFraction. */
    public abstract float offsetFraction();

    /** layoutInfo: the measured page size and spacing (none measured). */
    public LayoutInfo layoutInfo() {
        return new LayoutInfo(0, 0);
    }

    /** pageSize + pageSpacing. */
    public int pageSizeWithSpacing() {
        LayoutInfo info = layoutInfo();
        return info.pageSize + info.pageSpacing;
    }

    public static final class LayoutInfo {
        public final int pageSize;
        public final int pageSpacing;

        public LayoutInfo(int pageSize, int pageSpacing) {
            this.pageSize = pageSize;
            this.pageSpacing = pageSpacing;
        }
    }

    public static final class ScrollPart {
        /** dispatchRawDelta(delta): the consumed part (no pages laid out: none). */
        public float dispatchRawDelta(float delta) {
            return 0f;
        }
    }
}
