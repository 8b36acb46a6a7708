// Stand-in: Material3's internal top-level functions merged under the minified name a (bundled library code); only the shapes SignalingContinuation's case 0 (and TaskCoroutine 0 with its continuation) and SliderValueCoroutine's settle call.
package androidx.compose.material3.internal

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a {
    /** The gesture step of SignalingContinuation case 0 (its request and its action); which library function it is is not known. */
    @JvmStatic
    suspend fun a(request: Any?, action: Any?): Any? =
        throw UnsupportedOperationException("material3 internal gesture step (no caller in the tree)")

    /** The same step with the caller's continuation, as a Kotlin frame calls it (TaskCoroutine 0). */
    @JvmStatic
    @JvmName("aWith")
    fun a(request: Any?, action: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { a(request, action) }).startCoroutineUninterceptedOrReturn(continuation)

    /** AnchoredDraggableState's settle to a target (the stand-in animates nothing): value and offset go to it at once. */
    @JvmStatic
    suspend fun b(state: unnamed.AnchoredDragState, target: Any?, velocity: Float) {
        state.valueState.value = target
        state.offsetValue = target as Float
    }
}
