/*
 * Fetcher factory that handles only URIs with the marmot-media scheme, building an ImageLoader
 * from the full URI string, the options and the shared MediaDownloader; any other scheme gets
 * null.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class MarmotMediaResolver
implements FetcherFactory {
    public final MediaDownloader fetcher;

    public MarmotMediaResolver(MediaDownloader fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final ImageFetcher resolve(Object object, FetchOptions options, LoaderContext context) {
        // The input is cast to Uri, so data of another type throws ClassCastException.
        Uri uri = (Uri)object;
        options.getClass();
        ImageFetcher result;
        if (ComposeUiHelpers2.objectsEqual(uri.getScheme(), "marmot-media")) {
            result = new ImageLoader(Objects.requireNonNull(uri.toString()), options, this.fetcher);
        } else {
            result = null;
        }
        return result;
    }
}
