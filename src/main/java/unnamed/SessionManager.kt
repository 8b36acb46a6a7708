package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account option of the settings screen (AppUtilKt.AccountSettingsSection): whether it is on, and the entries it
 * shows. What the option does beyond its switch is not in the tree (RunContinuation resumes a `run` nobody starts).
 */
open class SessionManager {
    @JvmField val enabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val entriesFlow: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    open fun setEnabled(enabled: Boolean) {
        enabledFlow.value = enabled
    }
}
