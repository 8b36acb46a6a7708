package unnamed;

/** R8-merged menu/row actions (ComposeLambda2): kind 4 opens a contact (the handler gets the item); kind 22 picks the update channel (ActionDispatcher 22); kind 17 (display option) has no body in the tree. */
public final class SelectAction implements ActionCallback {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SelectAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((qq1) owner).j(value);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            return new ActionDispatcher(22, owner, value).invoke();
        }
        throw new UnsupportedOperationException("SelectAction kind " + kind + ": body not in the tree");
    }
}
