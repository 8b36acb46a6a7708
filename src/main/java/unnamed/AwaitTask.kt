package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The block that waits for a deferred value (kind 0; the null is the compiled lambda's completion slot). */
class AwaitTask(private val deferred: Deferred<*>, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
