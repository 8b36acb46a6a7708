/*
 * Navigator for "dialog" destinations, kept on a shared back-stack state. navigate pushes each
 * entry in list order. popBackStack pops up to an entry and then dismisses the entries that sat
 * above it. createDestination returns a DialogState tied to this navigator.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {

    @Override
    public final NavDestination createDestination() {
        Config3 lambda = ComposableLambdas.composableLambda;
        return new DialogState(this);
    }

    @Override
    public final void navigate(List entries, NavOptions options) {
        for (NavBackStackEntry entry : (List<NavBackStackEntry>) entries) {
            getState().push(entry);
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        // The stack is read before pop, so popIndex and the loop see the pre-pop stack.
        Iterable list = (Iterable) getState().backstack.stateFlow.getValue();
        int popIndex = CollectionsKt2.indexOf(list, popUpTo);
        Iterable list2 = (Iterable) getState().backstack.stateFlow.getValue();
        getState().pop(popUpTo, savedState);
        // Dismiss every entry above the popped one.
        int index = 0;
        for (Object element : list2) {
            int itemIdx = index + 1;
            // A negative index can only come from the counter wrapping past Integer.MAX_VALUE,
            // which is reported as an index overflow.
            if (index < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            NavBackStackEntry item = (NavBackStackEntry) element;
            // Example: with stack [A, B, C] and popUpTo B, popIndex is 1, so only C at index 2 is
            // dismissed.
            if (index > popIndex) {
                getState().dismiss(item);
            }
            index = itemIdx;
        }
    }
}
