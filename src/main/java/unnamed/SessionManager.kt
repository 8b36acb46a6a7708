package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app lock's settings section (AppUtilKt.AccountSettingsSection): its switch (f7 = ActionLambda2 kind 21, a
 * SecureUnlock) turns the lock on after the unlock prompt, off at once (UnlockTask); under it, while the lock is on,
 * the background time after which the app locks again (l4 13; the choices it offers are not in the tree). Both are the
 * app lock's own values (SessionMonitor.foregroundState and configState, which MainActivity reads); AppLockWiring
 * keeps them in the settings store.
 */
open class SessionManager(@JvmField val monitor: SessionMonitor) : SecureUnlock(monitor.scope) {
    /** Whether the lock is on (Boolean): SessionMonitor.foregroundState's flow. */
    @JvmField val enabledFlow: MutableStateFlow<Any?> = monitor.foregroundState.flow as MutableStateFlow<Any?>
    /** The time in the background after which the app locks again (a SessionConfig): SessionMonitor.configState's flow. */
    @JvmField val entriesFlow: MutableStateFlow<Any?> = monitor.configState.flow as MutableStateFlow<Any?>

    open fun setEnabled(enabled: Boolean) {
        monitor.setEnabled(enabled)
    }

    /** A choice of l4 13: the app locks again after [ms] in the background. */
    fun setLockAfter(ms: Long) {
        entriesFlow.value = SessionConfig(ms)
    }

    /** The suspend method RunContinuation (session, completion) re-enters: body not in the tree. */
    fun run(session: SessionHandle?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("SessionManager.run: body not in the tree")
}
