// Stand-in: Coil's NetworkFetcher under the name HttpUriFetcher (bundled library code): the URL, the request options, the
// lazy call factory and disk cache and whether cleartext is allowed, as HttpUriFetcherFactory makes it. Nothing in the
// app builds a Coil ImageLoader with that factory (images are fetched by the chat's own code), so its fetch stays the
// Fetcher's.
package unnamed;

public final class HttpUriFetcher implements Fetcher {
    public static final Object Companion = new Object();

    public final String url;
    public final ImageOptions options;
    public final LazyValue callFactory;
    public final LazyValue diskCache;
    public final boolean allowCleartext;

    public HttpUriFetcher(String url, ImageOptions options, LazyValue callFactory, LazyValue diskCache, boolean allowCleartext) {
        this.url = url;
        this.options = options;
        this.callFactory = callFactory;
        this.diskCache = diskCache;
        this.allowCleartext = allowCleartext;
    }
}
