package unnamed;

/** The proxy modes under the name the custom-proxy action uses: CUSTOM is ProxyMode.CUSTOM. */
public final class StateKind {
    public static final ProxyMode CUSTOM = ProxyMode.CUSTOM;

    private StateKind() {
    }
}
