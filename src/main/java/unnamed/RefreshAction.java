package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks launched on a screen's scope with its nav controller. Kind 2 leaves the
 * add-member screen: it pops the back stack (AppNavigationBuilder branch 1 on empty input, and
 * NavigationCallback kind 3 once a member is sent).
 */
public final class RefreshAction implements Function2 {
    public final NavController navController;
    public final Continuation completion;
    public final int kind;

    public RefreshAction(NavController navController, Continuation completion, int kind) {
        this.navController = navController;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 2) {
            throw new UnsupportedOperationException("RefreshAction kind " + kind + ": its body is not in the tree");
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
