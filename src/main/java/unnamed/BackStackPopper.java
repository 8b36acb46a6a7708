/*
 * Pops the top entry of a FragmentManager's back stack as a PopAction. It picks the last
 * BackStackRecord and marks each fragment in its ops as removing. It then passes both caller lists
 * to executePop, whose boolean is normally the result. When the manager still has pending actions
 * and the first list is non-empty, it gathers the fragments of every record in that list before
 * scanning the pending actions. An empty back stack only logs, and the result is false.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class BackStackPopper implements PopAction {
    /**
     * Manager whose back stack, pending actions and topRecord this popper reads and writes.
     */
    public final FragmentManager manager;

    public BackStackPopper(FragmentManager fragmentManager) {
        this.manager = fragmentManager;
    }

    @Override // unnamed.PopAction
    public final boolean performPop(ArrayList arrayList, ArrayList arrayList2) {
        FragmentManager fragmentManager = this.manager;
        // Same list object as the manager's pending actions, so the check after executePop sees
        // its contents at that point.
        ArrayList arrayList3 = fragmentManager.pendingActions;
        if (FragmentManager.isLoggable(2)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + fragmentManager.host);
        }
        boolean zExecutePop = false;
        if (fragmentManager.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
        } else {
            ArrayList backStack = fragmentManager.backStack;
            // The last element is the top of the stack; it is stored on the manager as topRecord
            // before its fragments are flagged.
            fragmentManager.topRecord = (BackStackRecord) backStack.get(backStack.size() - 1);
            Iterator it = fragmentManager.topRecord.ops.iterator();
            while (it.hasNext()) {
                Fragment fragment = ((BackStackOp) it.next()).fragment;
                if (fragment != null) {
                    // Each fragment in the top record's ops is flagged before executePop runs; ops
                    // with no fragment are skipped.
                    fragment.removing = true;
                }
            }
            // executePop gets both caller lists; its boolean is returned unless the pending-action
            // scan below leaves first.
            zExecutePop = fragmentManager.executePop(arrayList, arrayList2, -1, 0);
        }
        if (!arrayList3.isEmpty() && arrayList.size() > 0) {
            ((Boolean) arrayList2.get(arrayList.size() - 1)).getClass();
            // LinkedHashSet keeps first-seen order and holds a fragment shared by several records
            // only once.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                linkedHashSet.addAll(FragmentManager.collectFragments((BackStackRecord) it2.next()));
            }
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                if (it3.next() != null) {
                    Exceptions.throwIllegalState();
                    return false;
                }
                Iterator it4 = linkedHashSet.iterator();
                while (it4.hasNext()) {
                    ((Fragment) it4.next()).getClass();
                    throw null;
                }
            }
        }
        return zExecutePop;
    }
}
