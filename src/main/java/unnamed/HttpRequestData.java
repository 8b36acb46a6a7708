package unnamed;

public interface HttpRequestData extends HttpMessageBase, ScopeProvider {

    /**
     * Request view exposing body, method, URL, attributes and response stream.
     */
    OptionalProvider getResponseStream();

    @Override
    Context2 getBody();

    AttributeMap getAttributes();

    LogLevel2 getMethod();

    RelayConfig getUrl();
}
