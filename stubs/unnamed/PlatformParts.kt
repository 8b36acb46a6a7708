// Stand-in: the platform parts Platform's statics hold (bundled library code): Compose's InfiniteAnimationPolicy (its context key) and the app's attachment saver.
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

/** InfiniteAnimationPolicy: a context element that takes over infinite animations (tests). */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<InfiniteAnimationPolicy>
}

/** Saves an attachment where the user keeps files (with the chat's messenger); gives the notice to show. */
interface AttachmentSaver {
    suspend fun saveAttachment(context: Context, path: String, messenger: Any): String
}
