package unnamed;

/**
 * Actions on the CallController by kind. Kind 0 is the settings screen's sign-out (AboutSection's
 * controller action): ActionDispatcher 1 launches the settings reset (PublishCoroutine 3: no account
 * stored, every setting back to its default), then the account's route ends, so the root shows the
 * sign-in screen.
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
        if (kind != 0) {
            throw new UnsupportedOperationException("ControllerAction kind " + kind + ": its body is not in the tree");
        }
        return new ActionDispatcher(controller, new ActionCallback() {
            @Override
            public Object invoke() {
                controller.route.setValue(null);
                return hu5.a;
            }
        }).invoke();
    }
}
