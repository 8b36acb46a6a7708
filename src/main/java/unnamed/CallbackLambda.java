package unnamed;

/** An R8-merged content lambda over a callback (ComposeBlock 13: CallbackLambda(1, callback) is the top bar's action, an icon button running it; the icon's art is not in the tree, it shows its key). */
public final class CallbackLambda implements uq1, vq1 {
    public final int kind;
    public final ActionCallback callback;

    public CallbackLambda(int kind, ActionCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (kind != 1) {
            throw new UnsupportedOperationException("CallbackLambda kind " + kind + ": body not in the tree");
        }
        i83.s(callback, null, false, 0L, standin.compose.KeyLabels.text("CallbackLambda.1"), composer, 24576, 14);
        return hu5.a;
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
