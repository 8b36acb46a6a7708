package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/** Runs a peer session's follow-up work (connection changes, stats reads) in the call's scope on the given context. */
class StatsPoller(private val scope: CallScope, private val context: CoroutineContext) {
    fun post(task: Runnable) {
        scope.launch(context) { task.run() }
    }
}
