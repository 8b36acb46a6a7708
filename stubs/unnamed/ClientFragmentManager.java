// Stand-in: androidx.fragment.app.FragmentManager under the renamed name ClientFragmentManager (bundled library code).
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The tree's view of a fragment manager; the served FragmentManager ({@code real}) holds the
 * fragments and does the work. A host's manager also has its FragmentController, through which
 * the host dispatches lifecycle steps; a child manager's view has none.
 */
public class ClientFragmentManager {
    /** The fragment store: the added fragments as the tree walks them, and the lookup by who. */
    public final class Store {
        /** The added fragments, each as a ChildFragment view. */
        public final List E() {
            List<Fragment> fragments = real.getFragments();
            ArrayList result = new ArrayList(fragments.size());
            for (Fragment fragment : fragments) {
                result.add(fragment == null ? null : new ChildFragment(fragment, (FragmentHost) host));
            }
            return result;
        }

        public final ClientFragment findFragment(String who) {
            Fragment fragment = controller == null ? null : controller.findFragmentByWho(who);
            return fragment instanceof ClientFragment ? (ClientFragment) fragment : null;
        }
    }

    public final androidx.fragment.app.FragmentManager real;
    public final FragmentController controller;
    public final HostController host;
    public final Store fragmentStore = new Store();
    /** Launches for a fragment's result that wait for their answer, oldest first. */
    public final ArrayDeque pendingRequests = new ArrayDeque();

    public ClientFragmentManager(androidx.fragment.app.FragmentManager real, FragmentController controller, HostController host) {
        this.real = real;
        this.controller = controller;
        this.host = host;
    }

    public final boolean isStateSaved() {
        return real.isStateSaved();
    }

    public final Fragment findFragmentByTag(String tag) {
        return real.findFragmentByTag(tag);
    }

    /** Runs the pending transactions; true if any ran. */
    public final boolean executePendingActions(boolean allowStateLoss) {
        return controller != null ? controller.execPendingActions() : real.executePendingTransactions();
    }

    /** Runs what is still pending, postponed transactions included. */
    public final void flushPendingOperations() {
        real.executePendingTransactions();
    }
}
