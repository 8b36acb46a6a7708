package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Merged lambda class (a suspend function of its receiver). Kind 29: the event card's lookup
 * (UiUtils.EventCard), the producer of its state: sets the state to SearchRepository.lookup(reference).
 */
class ob(
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : uq1 {
    constructor(f0: Any?, f1: Any?, completion: Continuation<*>?, kind: Int) : this(f0, f1, null, null, completion, kind)

    override fun g(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            29 -> {
                val state = p1 as SnapshotState
                val block: suspend () -> Any? = {
                    state.setValue((f0 as SearchRepository).lookup(f1 as EntityReference))
                    kotlin.Unit
                }
                block.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> throw UnsupportedOperationException("ob kind $kind")
        }
    }
}
