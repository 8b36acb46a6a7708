/*
 * Wraps navigation arguments in a BundleWrapper, built either from a Bundle or from a back stack
 * entry's owner state data.
 */
package unnamed;

import android.os.Bundle;

public final class NavArgs {
    public final BundleWrapper args;

    public NavArgs(Bundle bundle) {
        bundle.getClass();
        bundle.setClassLoader(NavArgs.class.getClassLoader());
        this.args = new BundleWrapper(bundle);
    }

    public NavArgs(BackStackEntry entry) {
        this.args = new BundleWrapper(entry, entry.owner.state.data);
    }
}
