package unnamed;

/** An R8-merged click action over a handler (ComposeBlock 12: HandlerLambda(handler, 1) is the search row's clear button, handing the handler an empty text). */
public final class HandlerLambda implements ActionCallback {
    public final ActionHandler2 handler;
    public final int kind;

    public HandlerLambda(ActionHandler2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("HandlerLambda kind " + kind + ": body not in the tree");
        }
        handler.j("");
        return kotlin.Unit.INSTANCE;
    }
}
