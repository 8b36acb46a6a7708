// Stand-in: androidx.fragment.app.BackStackRecord (a FragmentTransaction) under the renamed name FragmentTransaction (bundled library code).
package unnamed;

import androidx.fragment.app.Fragment;

/** A transaction of the served manager behind manager. */
public final class FragmentTransaction {
    private final androidx.fragment.app.FragmentTransaction real;

    public FragmentTransaction(ClientFragmentManager manager) {
        this.real = manager.real.beginTransaction();
    }

    public final FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        real.add(containerViewId, fragment, tag);
        return this;
    }

    /** commitInternal(allowStateLoss, addToPendingActions): commit() or commitAllowingStateLoss(). */
    public final int commit(boolean allowStateLoss, boolean addToPendingActions) {
        return allowStateLoss ? real.commitAllowingStateLoss() : real.commit();
    }
}
