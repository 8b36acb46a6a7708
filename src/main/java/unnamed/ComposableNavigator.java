/*
 * Navigator for composable destinations that keeps a set of entries in transition alongside the
 * back stack held by b(). Pushing through d adds each entry, plus the previously last pending
 * entry, to transitionsInProgress before pushing it, then clears transitionInProgress. Popping
 * through e sets that flag. onTransitionComplete later removes an entry from the set and moves it
 * to STARTED if it is still on the stack.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposableNavigator extends aq3 {
    /**
     * Set to false after each batch of pushes in d and to true after each pop in e.
     */
    public final MutableState2 transitionInProgress = kf3.a0(Boolean.FALSE);

    @Override
    public final cp3 a() {
        return new ComposableDestinationFactory(this, DestinationDefaults.DEFAULT);
    }

    @Override
    public final void d(List entries, rp3 navOptions) {
        nextEntry:
        for (BackStackEntry entry : (List<BackStackEntry>) entries) {
            BackStack state = b();
            TransitionState transitionState = state.transitionState;
            // Fails with a NullPointerException when entry is null.
            entry.getClass();
            StateHolder transitions = state.transitionsInProgress;
            Iterable iterable = (Iterable) transitions.getValue();
            inTransition:
            {
                // An empty Collection skips the search, so the entry is pushed. Otherwise the loop
                // breaks out of the block when the entry is not found.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    do {
                        if (!it.hasNext()) {
                            break inTransition;
                        }
                    } while (it.next() != entry);
                    // Entries already on the back stack and still pending are skipped.
                    Iterable pending = (Iterable) transitionState.pending.getValue();
                    if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
                        for (Object pendingEntry : pending) {
                            if (pendingEntry == entry) {
                                // Only an entry that is both in transition and pending reaches
                                // here, and it is not pushed again.
                                continue nextEntry;
                            }
                        }
                    }
                }
            }
            // The previous last pending entry is also added to the set in transition before the new
            // one is pushed.
            BackStackEntry lastPending = (BackStackEntry) CollectionsKt2.lastOrNull((List) transitionState.pending.getValue());
            if (lastPending != null) {
                transitions.update(null, SetOps.plus((Set) transitions.getValue(), lastPending));
            }
            transitions.update(null, SetOps.plus((Set) transitions.getValue(), entry));
            state.push(entry);
        }
        // Cleared once after the whole list, even when every entry was skipped.
        this.transitionInProgress.setValue(Boolean.FALSE);
    }

    @Override
    public final void e(BackStackEntry popUpTo, boolean saveState) {
        b().pop(popUpTo, saveState);
        this.transitionInProgress.setValue(Boolean.TRUE);
    }

    public final void onTransitionComplete(BackStackEntry entry) {
        BackStack state = b();
        entry.getClass();
        StateHolder transitions = state.transitionsInProgress;
        // The entry leaves transitionsInProgress before the stack check, so it is removed even when
        // Errors.fail is reached.
        transitions.update(null, SetOps.minus((Set) transitions.getValue(), entry));
        BackStackHolder backStack = state.store.state;
        backStack.getClass();
        if (backStack.stack.contains(entry)) {
            entry.setState(LifecycleState.STARTED);
            return;
        }
        Errors.fail("Cannot transition entry that is not in the back stack");
    }
}
