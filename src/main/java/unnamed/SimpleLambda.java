package unnamed;

/**
 * Lambdas that capture nothing, picked by kind. 6: StoreOperation's edit of a group's context extensions (case 0),
 * handed to MlsGroupManager.buildCommit; 3: a list item's key and 20: a navigate options block (BoundAction 0 and 1).
 * Their bodies are not in the tree.
 */
public final class SimpleLambda implements ActionHandler2 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        throw new UnsupportedOperationException("SimpleLambda kind " + kind + ": body not in the tree");
    }
}
