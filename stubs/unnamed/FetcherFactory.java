// Stand-in: Coil's Fetcher.Factory under the name FetcherFactory (bundled library code). The tree spells its create(data,
// options, imageLoader) two ways with different renamed types (HttpUriFetcherFactory: create over ImageOptions/ImageLoader
// giving a Fetcher; MarmotMediaResolver: resolve over FetchOptions/LoaderContext giving an ImageFetcher); each factory
// answers under its own spelling, and under the other it declines the data (null), as a Coil factory declines data it
// does not take.
package unnamed;

public interface FetcherFactory {
    default Fetcher create(Object data, ImageOptions options, ImageLoader imageLoader) {
        return null;
    }

    default ImageFetcher resolve(Object data, FetchOptions options, LoaderContext imageLoader) {
        return null;
    }
}
