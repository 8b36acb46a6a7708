// Stand-in: Compose's LazyListState under the merged name LayoutNode2 (bundled library code): the first visible item and its offset; w its companion (the Saver's owner).
package unnamed;

public class LayoutNode2 {
    public static final Object w = new Object();

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public LayoutNode2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
