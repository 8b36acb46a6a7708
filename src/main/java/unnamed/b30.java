package unnamed;

/**
 * An R8-merged click action over two states (ComposeContentLambda 6: b30(second, first, 0); AccountEntryPanel: kind 6).
 * Kind 6, the search field's icon button, clears the field (first) and its error (second); the other bodies are not in the
 * tree.
 */
public final class b30 implements ActionCallback {
    public final vm3 first;
    public final vm3 second;
    public final int kind;

    public b30(vm3 first, vm3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 6) {
            first.setValue("");
            second.setValue(null);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("b30 kind " + kind + ": body not in the tree");
    }
}
