// Stand-in: Navigation's NavigatorState (the controller's side a navigator pushes to and pops from) under a readable name; the implementation of NavigatorState (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BackStack {
    public final NavController controller;
    /** pending: the back stack (List) as a flow. */
    public final TransitionState transitionState;
    /** The entries in transition (a Set) as a flow. */
    public final StateHolder transitionsInProgress = new StateHolder(Collections.emptySet());
    /** store.state.stack: the controller's back queue. */
    public final Store store;
    /** backstack.stateFlow: the back stack (List) as a flow. */
    public final Backstack backstack;
    /** NavigatorState.backStack under the spelling state.entries (the same list flow; ccu: MultiStepContinuation). */
    public final Entries state;
    /** NavigatorState's backStackLock and _backStack (the list flow of state.entries), as ActionDispatcher kind 6 reads them. */
    public final Object lock = new Object();
    public final StateHolder entries;

    public BackStack(NavController controller) {
        this.controller = controller;
        StateHolder list = new StateHolder(Collections.emptyList());
        this.transitionState = new TransitionState(list);
        this.backstack = new Backstack(list);
        this.state = new Entries(list);
        this.entries = list;
        this.store = new Store(new BackStackHolder(controller.backQueue));
    }

    public static final class Store {
        public final BackStackHolder state;

        Store(BackStackHolder state) {
            this.state = state;
        }
    }

    public static final class Entries {
        public final StateHolder entries;

        Entries(StateHolder entries) {
            this.entries = entries;
        }
    }

    public static final class Backstack {
        public final StateHolder stateFlow;

        Backstack(StateHolder stateFlow) {
            this.stateFlow = stateFlow;
        }
    }

    /** push: the entry joins the top of the controller's back stack. */
    public void push(Object entry) {
        controller.pushEntry((BackStackEntry) entry);
        sync();
    }

    /** createBackStackEntry(destination, arguments). */
    public BackStackEntry createEntry(Destination destination, android.os.Bundle arguments) {
        return new BackStackEntry(destination, arguments);
    }

    /** pop(popUpTo, saveState): the entry and everything above it leave the back stack. */
    public void pop(Object popUpTo, boolean saveState) {
        controller.popEntry((BackStackEntry) popUpTo);
        Set inTransition = new LinkedHashSet((Set) transitionsInProgress.getValue());
        inTransition.remove(popUpTo);
        transitionsInProgress.setValue(inTransition);
        sync();
    }

    /** pop(entry) = onTransitionComplete: the entry's transition is over (the dialog host's effect); hands on to dismiss. */
    public void pop(Object entry) {
        dismiss(entry);
    }

    /** markTransitionComplete (DialogNavigator's dismiss of the entries above a popped one): the entry leaves the set in transition; the back stack is unchanged. */
    public void dismiss(Object entry) {
        Set inTransition = new LinkedHashSet((Set) transitionsInProgress.getValue());
        if (inTransition.remove(entry)) {
            transitionsInProgress.setValue(inTransition);
        }
    }

    /** prepareForTransition: marks the entry in transition. */
    public void prepareForTransition(Object entry) {
        Set inTransition = new LinkedHashSet((Set) transitionsInProgress.getValue());
        inTransition.add(entry);
        transitionsInProgress.setValue(inTransition);
    }

    void sync() {
        List mine = new ArrayList();
        for (Object e : controller.backQueue) {
            mine.add(e);
        }
        transitionState.pending.setValue(Collections.unmodifiableList(mine));
    }
}
