// Stand-in: Compose's LazyGridState under the readable name GridState (bundled library code): its item count, layout info and
// first visible item index. The stand-in renderer shows a lazy grid as a column (the lazy grid parts), so nothing builds one.
package unnamed;

public abstract class GridState implements GridStateBase {
    public int currentIndex;

    public abstract int getItemCount();
}
