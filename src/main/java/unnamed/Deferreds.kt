package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Deferred values completed from elsewhere (e.g. an activity result). */
object Deferreds {
    @JvmStatic
    fun create(): CompletableDeferred<Any?> = CompletableDeferred()
}
