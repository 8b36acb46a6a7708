/*
 * Runs as a launched coroutine block that produces a status string and passes it to the callback:
 * a fixed disabled message when the flag is off, otherwise a preference value read through the
 * application and the config's store.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope

internal class AppStateCoroutine(
    private val callback: ActionHandler2,
    private val enabled: Boolean,
    private val appState: AppContext,
    private val prefKey: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches (ActionLambda2 kind 6): the view model in the AppContext slot, and the completion (unused). */
    constructor(callback: ActionHandler2, enabled: Boolean, appState: Any?, prefKey: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(callback, enabled, appState as AppContext, prefKey)

    override suspend fun invoke(scope: CoroutineScope) {
        val state: String = if (!this.enabled) {
            FormatUtils.disabledMessage.text()
        } else {
            // A missing application fails the block with NullPointerException before any read or
            // callback.
            val application: Application = this.appState.application
                ?: throw NullPointerException()
            PreferenceReader.read(
                application,
                this.prefKey,
                this.appState.config.store,
            )
        }
        this.callback.handle(state)
    }
}
