package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies a picked document into the app's file cache; CoroutineLambda's upload case reads the copy's path. */
class CacheFiles(private val context: Context, private val dir: File) {
    /** The path of the copy, or null when the document can't be read. */
    suspend fun copyToCache(uri: Uri): String? = withContext(Dispatchers.IO) {
        runCatching {
            dir.mkdirs()
            val target = File.createTempFile("upload", null, dir)
            runCatching {
                val input = context.contentResolver.openInputStream(uri) ?: return@runCatching null
                input.use { source -> target.outputStream().use { source.copyTo(it) } }
                target.absolutePath
            }.getOrNull().also { if (it == null) target.delete() }
        }.getOrNull()
    }
}

/** Shows a one-line notice on the chat screen: the text goes out on the view model's notice flow. */
class ChatNotices(private val notices: kotlinx.coroutines.flow.MutableSharedFlow<String>) {
    fun show(text: String) {
        notices.tryEmit(text)
    }
}
