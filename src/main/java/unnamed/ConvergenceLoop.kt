/*
 * Runs the task once through synchronize when mode is 0; any other mode loops forever, waiting the
 * task's tick interval before each tick and logging a failed tick by exception class name instead
 * of stopping.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ConvergenceLoop(
    private val task: DownloadTask,
    private val mode: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        if (mode == 0) {
            task.synchronize(false, false)
            return
        }
        while (true) {
            delay(task.tickInterval)
            try {
                DownloadTask.runTick(task)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // a cancelled coroutine stops instead of reporting the failure
                    val job = coroutineContext[Job]
                    if (job != null && !job.isActive) throw e
                }
                // Anonymous exception classes have no simple name, so "error" is logged for them.
                val name = e::class.simpleName ?: "error"
                task.logMessage("convergence tick failed: $name")
            }
        }
    }
}
