/*
 * Presents an HttpRequestData whose configuration, options, coroutine context, attributes, method
 * and URL are read from the wrapped delegate on every call, with nothing cached. The delegate is
 * the only state the object keeps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingHttpRequest implements HttpRequestData
{
    /**
     * The source of every value this request reports.
     */
    public final HttpRequestData delegate;
    
    public ForwardingHttpRequest(final ByteArrayRequest byteArrayRequest, final HttpRequestData delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final ConfigDefaults getConfig() {
        return this.delegate.getConfig();
    }
    
    @Override
    public final OptionalProvider getOptions() {
        return this.delegate.getOptions();
    }
    
    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }
    
    @Override
    public final AttributeMap getAttributes() {
        return this.delegate.getAttributes();
    }
    
    @Override
    public final LogLevel2 getMethod() {
        return this.delegate.getMethod();
    }
    
    @Override
    public final RelayConfig getUrl() {
        return this.delegate.getUrl();
    }
}
