/*
 * Wraps one fetch of the stored name from the content source as a suspend block, always with type
 * "library" and the stored timeout.
 */
package unnamed

import java.io.Serializable

class LibraryFetchCoroutine(
    private val source: ContentSource,
    private val name: String,
    private val timeoutMillis: Long,
) : suspend () -> Serializable? {

    override suspend fun invoke(): Serializable? =
        source.fetch(timeoutMillis, name, "library")
}
