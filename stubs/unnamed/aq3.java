// Stand-in: Navigation's Navigator base under the renamed name aq3 (bundled library code): a createDestination, b state, c destination check, d navigate, e popBackStack, f popBackStack().
package unnamed;

import java.util.List;

public abstract class aq3 {
    private BackStack state;

    /** onAttach(state). */
    public void attach(BackStack state) {
        this.state = state;
    }

    /** createDestination. */
    public abstract cp3 a();

    /** The state it pushes to and pops from (set when the controller adds the navigator). */
    public BackStack b() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    /** navigate(destination, ...) for a single destination: the destination itself. */
    public cp3 c(cp3 destination) {
        return destination;
    }

    /** navigate(entries, navOptions): pushes each entry. */
    public void d(List entries, rp3 navOptions) {
        for (Object entry : entries) {
            b().push(entry);
        }
    }

    /** popBackStack(popUpTo, savedState). */
    public void e(BackStackEntry popUpTo, boolean savedState) {
        b().pop(popUpTo, savedState);
    }

    /** popBackStack(): whether it popped. */
    public boolean f() {
        return true;
    }

    /** The name in its @NavigatorName / @zp3 annotation. */
    public final String name() {
        NavigatorName n = getClass().getAnnotation(NavigatorName.class);
        if (n != null) {
            return n.value();
        }
        zp3 z = getClass().getAnnotation(zp3.class);
        return z != null ? z.value() : null;
    }
}
