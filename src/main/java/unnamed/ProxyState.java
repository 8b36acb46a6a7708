package unnamed;

/**
 * The proxy state TorClient publishes (its stateFlow) and the proxy interceptor reads: direct
 * (DirectProxyState.INSTANCE), a proxy to route through (ProxyConfig) or an error (ProxyError).
 * Every ProxyResult the settings resolve to is one.
 */
public interface ProxyState {
}
