/*
 * Reads a preferences registry from one file on each call until closed; a FileNotFoundException on
 * a file that still exists gets a second read.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSnapshotReader(val file: File) : SnapshotSource {
    /**
     * Set only by close; read checks it once, before opening the file.
     */
    val closed = AtomicBoolean(false)

    open suspend fun read(): Registry {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            file.inputStream().use { input -> ContentHelper.readPreferences(input) }
        } catch (ignored: FileNotFoundException) {
            // Only a file that is really missing reads as an empty registry.
            if (file.exists()) {
                file.inputStream().use { input -> ContentHelper.readPreferences(input) }
            } else {
                Registry(true)
            }
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
