// Stand-in: a content lambda of Material3's AlertDialog content under the readable name InnerContentLambda (bundled library code; ThemedContentLambda, which nothing in the tree builds): body not in the tree.
package unnamed;

public final class InnerContentLambda implements SuspendFunction2 {
    public InnerContentLambda(SuspendFunction content, Config3 colorScheme, int kind) {
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("InnerContentLambda: body not in the tree");
    }
}
