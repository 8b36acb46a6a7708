package unnamed;

/** The voice server field's reset button (CallScreenContent 8: save handler, field state), which nothing in the tree builds: body not in the tree. */
public final class ServerResetAction implements ActionCallback {
    public ServerResetAction(ActionHandler2 onSave, MutableValue serverInput, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ServerResetAction: body not in the tree");
    }
}
