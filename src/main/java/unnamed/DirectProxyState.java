package unnamed;

/** The direct state's name in the proxy interceptor: the one DirectConnection. */
public final class DirectProxyState {
    public static final DirectConnection INSTANCE = DirectConnection.INSTANCE;

    private DirectProxyState() {
    }
}
