package unnamed;

/** The contact card's status bar action (kind 11): opens the dialog (its flag to true). */
public final class DialogOpener implements Callback1 {
    public final DragStateHolder dialogState;
    public final int kind;

    public DialogOpener(DragStateHolder dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        dialogState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
