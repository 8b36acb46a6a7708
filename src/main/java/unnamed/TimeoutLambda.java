package unnamed;

/** The content of WalletContentComposable's submit button (timeout and busy state), which nothing in the tree builds: body not in the tree. */
public final class TimeoutLambda implements ContentLambda4Base {
    public TimeoutLambda(long timeoutMillis, ObservableValue busyState) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("TimeoutLambda: body not in the tree");
    }
}
