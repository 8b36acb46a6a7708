package unnamed;

/**
 * The R8-merged one-argument lambda class q4 over a state. By kind:
 * 8, 10: a text field's onValueChange (ComposeHelpers.renderMuteList's word input, ComposeContentLambda's labelled field): the state takes
 * the new text; 16: AccountEntryPanel's select handler: the state takes the picked id. 2 (ComposeContentLambda's onDone),
 * 20, 21 (UiUtils.DetailsSection's SearchField onAdd): bodies not in the tree, running one throws.
 */
public final class q4 implements ActionHandler2 {
    public final Object state;
    public final int kind;

    public q4(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 8:
            case 10:
            case 16:
                ((vm3) this.state).setValue(value);
                return hu5.a;
            default:
                throw new UnsupportedOperationException("q4 kind " + this.kind + ": body not in the tree");
        }
    }
}
