package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestData extends HttpMessageBase, ScopeProvider {

    /**
     * Request view exposing body, method, URL, attributes and response stream.
     */
    OptionalProvider getResponseStream();

    @Override
    CoroutineContext getBody();

    AttributeMap getAttributes();

    LogLevel2 getMethod();

    RelayConfig getUrl();
}
