package unnamed;

/** What the proxy settings resolve to: a ProxyEndpoint, a ProxyError or DirectConnection. */
public interface ProxyResult extends ProxyState {
}
