// Stand-in: Compose's LazyGridState under the renamed name nj2 (bundled library code): the first visible item and its offset; w its Saver.
package unnamed;

public class nj2 {
    public static final u23 w = new u23(0, null, null);

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public nj2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
