package unnamed;

/** The chat input's callbacks (ContentComposable's `callbacks`) under the minified name rl2 (ConvertFunction's owner adds its (int, int) role); its members are not in the tree. */
public class rl2 {
    public rl2() {
    }

    // ConvertFunction 26's role: a lazy layout state (LazyStaggeredGridState) restored from its first visible item and offset; w its companion.
    public static final Object w = new Object();
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public rl2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
