package unnamed;

/**
 * Actions on the CallController by kind. Kind 0 is an action of the settings screen (AboutSection's
 * controller action) whose body is not in the tree: it throws. start: write it when CallController
 * has the action.
 */
public final class ControllerAction implements ActionCallback {
    public final CallController controller;
    public final int kind;

    public ControllerAction(CallController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ControllerAction kind " + kind + ": its body is not in the tree");
    }
}
