package unnamed;

/**
 * Merged one-argument lambdas (ComposableLambda2 kind 4's list-state dismiss actions, kinds 7 and 8) whose bodies
 * are not in the tree: running one throws.
 */
public final class DismissHandler implements qq1 {
    public final Object owner;
    public final String id;
    public final int kind;

    public DismissHandler(Object owner, String id, int kind) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        throw new IllegalStateException("DismissHandler kind " + this.kind + " has no body in the tree");
    }
}
