package unnamed;

/** The animated content of CallScreenContent 5 (kind, content), which nothing in the tree builds: body not in the tree. */
public final class LambdaContent implements ContentLambda4Base {
    public LambdaContent(int kind, Object content) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("LambdaContent: body not in the tree");
    }
}
