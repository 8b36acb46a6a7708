/*
 * Calls the suspend delegate; kind 1 drops its result and returns Unit, other kinds return it.
 */
package unnamed

class DelayedCallCoroutine(
    private val delegate: suspend () -> Any?,
    private val kind: Int,
) {
    suspend fun invokeSuspend(input: Any?): Any? = when (kind) {
        0 -> delegate()
        1 -> {
            delegate()
            Unit
        }
        else -> delegate()
    }
}
