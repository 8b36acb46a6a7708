package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callbacks bound to a screen's coroutine scope and its nav controller. Kind 3 is the add-member
 * screen's "done" (AppNavigationBuilder branch 1): once the member is sent, the screen closes
 * (the back stack pops on the screen's scope).
 */
public final class NavigationCallback implements fq1, qq1 {
    public final int kind;
    public final CoroutineScope scope;
    public final NavController navController;

    public NavigationCallback(int kind, CoroutineScope scope, NavController navController) {
        this.kind = kind;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public Object b() {
        if (kind != 3) {
            throw new UnsupportedOperationException("NavigationCallback kind " + kind + ": its body is not in the tree");
        }
        CoroutineBuilders.launch$default(scope, null, null, new RefreshAction(navController, null, 2), 3);
        return Unit.INSTANCE;
    }

    @Override
    public Object j(Object result) {
        return b();
    }
}
