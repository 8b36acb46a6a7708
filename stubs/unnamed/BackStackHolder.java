// Stand-in: Navigation's controller back queue as the navigator state reads it (bundled library code).
package unnamed;

import java.util.List;

public class BackStackHolder {
    /** The controller's back stack (NavBackStackEntry), bottom first. */
    public final List stack;

    public BackStackHolder(List stack) {
        this.stack = stack;
    }
}
