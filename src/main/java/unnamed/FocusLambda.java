package unnamed;

import kotlin.Unit;

/** Nav-controller callbacks by kind. Kind 11 is the settings screen's back: the back stack pops. */
public final class FocusLambda implements ActionCallback {
    public final NavController navController;
    public final int kind;

    public FocusLambda(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 11) {
            throw new UnsupportedOperationException("FocusLambda kind " + kind + ": its body is not in the tree");
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
