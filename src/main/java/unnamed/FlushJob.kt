/*
 * Coroutine block that hands its item list to flusher's session flush, ignoring the scope
 * argument.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class FlushJob(private val flusher: ChatViewModel, private val items: ArrayList<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { flusher.session.flush(items) }
}
