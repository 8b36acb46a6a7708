// Stand-in: Coil's Fetcher under the readable name ImageFetcher (bundled library code): fetch gives the fetch
// result (a source with its MIME type and data source) or null.
package unnamed

interface ImageFetcher {
    suspend fun fetch(): Any?
}
