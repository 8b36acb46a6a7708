// Stand-in: Navigation's NavigatorState under its readable name; the implementation is BackStack (bundled library code).
package unnamed;

public class NavigatorState extends BackStack {
    public NavigatorState(NavController controller) {
        super(controller);
    }
}
