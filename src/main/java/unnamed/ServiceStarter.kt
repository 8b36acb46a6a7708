package unnamed

import android.content.Context

object ServiceStarter {

    /**
     * Kind 0 refreshes config and any other kind cleans old crash logs. Failures are discarded.
     */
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
