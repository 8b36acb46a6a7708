// Stand-in: Compose's LazyGridItemInfo under the readable name GridItemInfo (bundled library code): its index.
package unnamed;

public class GridItemInfo {
    public final int index;

    public GridItemInfo(int index) {
        this.index = index;
    }
}
