// Stand-in: DataStore's PreferencesSerializer.readFrom under the merged name ContentHelper (bundled library code; the name's other roles add their members, @JvmStatic for Java callers).
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.InputStream
import okio.buffer
import okio.source

object ContentHelper {

    /** The preferences file's content as a Registry snapshot. */
    suspend fun readPreferences(input: InputStream): Registry = Registry(PreferencesSerializer.readFrom(input.source().buffer()))
}
