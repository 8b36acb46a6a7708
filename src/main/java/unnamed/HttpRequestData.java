/*
 * Getters for a request's options, attributes, method, URL and coroutine context; the context is
 * redeclared from ScopeProvider.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestData extends HttpMessageBase, ScopeProvider {

    OptionalProvider getOptions();

    @Override
    CoroutineContext getContext();

    AttributeMap getAttributes();

    LogLevel2 getMethod();

    RelayConfig getUrl();
}
