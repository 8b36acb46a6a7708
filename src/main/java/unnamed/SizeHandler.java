package unnamed;

/**
 * Merged graphics-layer blocks (ComposableLambda2 kind 13's scale and offset layer, kind 0) whose bodies are not
 * in the tree: running one throws.
 */
public final class SizeHandler implements qq1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SizeHandler(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object j(Object layerScope) {
        throw new IllegalStateException("SizeHandler kind " + this.kind + " has no body in the tree");
    }
}
