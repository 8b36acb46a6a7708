/*
 * Runs as a coroutine block that takes one of two paths through ContentHelper.KIND_9. Kind 0
 * refreshes the configuration; any other kind removes old crash logs, passing the current time in
 * milliseconds. Any Throwable is swallowed, and the block yields Unit.
 */
package unnamed

import android.content.Context

class ServiceStarter(private val context: Context, completion: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /** The launched block (DispatchTask3 kind 16 launches kind 0): start(context, kind). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        start(context, kind)
        return Unit
    }

    suspend fun start(context: Context, kind: Int) {
        try {
            if (kind == 0) {
                ContentHelper.KIND_9.refreshConfig(context)
            } else {
                ContentHelper.KIND_9.cleanupOldCrashLogs(context, System.currentTimeMillis())
            }
        } catch (t: Throwable) {
        }
    }
}
