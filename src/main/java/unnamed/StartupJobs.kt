package unnamed

import android.content.Context

/**
 * ServiceStarter's two start-up jobs (ContentHelper.KIND_9): refreshing the app's configuration and
 * dropping old crash logs. Their bodies are not in the tree and nothing starts ServiceStarter yet;
 * ServiceStarter discards their failures.
 */
object StartupJobs {
    fun refreshConfig(context: Context): Unit =
        throw UnsupportedOperationException("config refresh (body not in the tree)")

    fun cleanupOldCrashLogs(context: Context, nowMillis: Long): Unit =
        throw UnsupportedOperationException("crash log cleanup (body not in the tree)")
}
