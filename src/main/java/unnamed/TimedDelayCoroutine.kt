/*
 * Runs a single post-fling dispatch through the owner's dispatcher and then finishes with Unit.
 * invoke builds a fresh copy through create, ignoring the receiver, and starts it with Unit; label
 * is 0 on that first run and 1 or 2 when resumed after the dispatch suspended.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedDelayCoroutine(
    val consumed: Boolean,
    val owner: ScrollOwner,
    val velocity: Long,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>?, p1 as TaskScope) as TimedDelayCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        TimedDelayCoroutine(consumed, owner, velocity, completion)

    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                p1.throwIfFailed()
                val dispatcher = owner.dispatcher
                val suspended = COROUTINE_SUSPENDED
                // When consumed is false the velocity goes as the second dispatchPostFling
                // argument with 0 first; when true it goes first with 0 second.
                if (!consumed) {
                    label = 1
                    if (dispatcher.dispatchPostFling(0L, velocity, this) === suspended) return suspended
                } else {
                    label = 2
                    if (dispatcher.dispatchPostFling(velocity, 0L, this) === suspended) return suspended
                }
            }
            // Resuming from either dispatch only calls throwIfFailed on the result before
            // returning Unit.
            1 -> p1.throwIfFailed()
            2 -> p1.throwIfFailed()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
