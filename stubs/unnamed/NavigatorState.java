// Stand-in: Navigation's NavigatorState under its readable name; the implementation is BackStack (bundled library code).
package unnamed;

public class NavigatorState extends BackStack {
    /** popWithTransition(entry, saveState): pops entry and the ones above it. */
    public void popEntry(Object entry, boolean saveState) {
        pop(entry, saveState);
    }

    public NavigatorState(NavController controller) {
        super(controller);
    }
}
