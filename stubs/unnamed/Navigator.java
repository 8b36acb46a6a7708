// Stand-in: Navigation's Navigator under its readable name (readable member spellings); the base is aq3 (bundled library code).
package unnamed;

import java.util.List;

public abstract class Navigator extends aq3 {
    public abstract NavDestination createDestination();

    public BackStack getState() {
        return b();
    }

    /** The navigator's state under the name getBackStack (ccu: MultiStepContinuation's dialog host effect). */
    public BackStack getBackStack() {
        return b();
    }

    /** The navigator's state under the spelling state() (FunctionDispatcher kind 28). */
    public BackStack state() {
        return b();
    }

    /** navigate(destination, args, navOptions, extras): the destination navigated to; by default the one given. */
    public Destination resolve(Destination destination) {
        return destination;
    }

    public void navigate(List entries, NavOptions options) {
        super.d(entries, options);
    }

    public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        super.e(popUpTo, savedState);
    }

    @Override
    public final cp3 a() {
        return createDestination();
    }

    @Override
    public final void d(List entries, rp3 navOptions) {
        navigate(entries, navOptions == null || navOptions instanceof NavOptions ? (NavOptions) navOptions
                : new NavOptions(navOptions.singleTop, navOptions.popUpToRoute, navOptions.popUpToInclusive));
    }

    @Override
    public final void e(BackStackEntry popUpTo, boolean savedState) {
        popBackStack((NavBackStackEntry) popUpTo, savedState);
    }
}
