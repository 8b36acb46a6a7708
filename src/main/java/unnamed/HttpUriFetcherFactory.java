/*
 * Builds an HttpUriFetcher for a Uri whose scheme is http or https and returns null for any other
 * scheme. It passes the two lazily supplied caches and the cleartext setting through unchanged.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements FetcherFactory {
    public final LazyValue primaryCache;
    public final LazyValue secondaryCache;
    public final boolean allowCleartext;

    public HttpUriFetcherFactory(LazyValue lazyValue, LazyValue lazyValue2, boolean z) {
        this.primaryCache = lazyValue;
        this.secondaryCache = lazyValue2;
        this.allowCleartext = z;
    }

    @Override
    public final Fetcher create(Object obj, ImageOptions imageOptions, ImageLoader imageLoader) {
        // The object is cast to Uri without a check, so a value of any other type fails with
        // ClassCastException.
        Uri uri = (Uri) obj;
        if (!ComposeUiHelpers2.objectsEqual(uri.getScheme(), "http") && !ComposeUiHelpers2.objectsEqual(uri.getScheme(), "https")) {
            return null;
        }
        Object companion = HttpUriFetcher.Companion;
        return new HttpUriFetcher(uri.toString(), imageOptions, this.primaryCache, this.secondaryCache, this.allowCleartext);
    }
}
