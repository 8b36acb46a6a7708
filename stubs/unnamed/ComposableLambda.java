// Stand-in: Compose's ComposableLambdaImpl (key, block, tracked) under the name ComposableLambda (bundled library code).
package unnamed;

public final class ComposableLambda {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
