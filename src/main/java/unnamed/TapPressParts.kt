package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * SuspendingPointerInput's onPress (detectTapAndPress's suspend PressGestureScope.(Offset) block): the state is pressed
 * (true) while the pointer is down and false once it is released or the press is cancelled. Both changes run in the
 * composition's scope, one after the other under holder's lock, so a quick second press cannot be overtaken by the
 * first one's release.
 */
class kk5(
    private val scope: wr0,
    private val state: vm3,
    private val holder: Holder,
    completion: Continuation<*>?,
) : ContentLambda4Base {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        suspend { press(p1 as DensityWrapper) }.startCoroutineUninterceptedOrReturn(p3 as Continuation<Unit>)

    private suspend fun press(pressScope: DensityWrapper) {
        scope.launch { holder.withLock { state.value = true } }
        pressScope.awaitCompleted()
        scope.launch { holder.withLock { state.value = false } }
    }
}

/** A merged one-argument lambda; kind 5 is SuspendingPointerInput's onTap: a tap runs the current click callback. */
class w9(private val callbackState: vm3, private val kind: Int) : ActionHandler2 {
    override fun invoke(p1: Any?): Any? {
        (callbackState.value as Function0<*>).invoke()
        return Unit
    }
}
