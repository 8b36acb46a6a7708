package unnamed;

/**
 * Merged lambdas (ComposableLambda2 kind 4's list-state select action, kind 2 here) whose bodies are not in the
 * tree: running one throws.
 */
public final class SelectHandler implements fq1 {
    public final Object owner;
    public final String id;
    public final int kind;

    public SelectHandler(Object owner, String id, int kind) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("SelectHandler kind " + this.kind + " has no body in the tree");
    }
}
