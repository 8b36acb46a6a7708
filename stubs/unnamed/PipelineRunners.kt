// Stand-in: Ktor's pipeline execution contexts (SuspendFunctionGun, DebugPipelineContext) under the renamed names SuspendedRunner and TracingRunner (bundled library code): interceptors run in order, each may proceed, replace the subject or finish.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** PipelineContext: the call's context, the subject and the interceptors still to run. */
abstract class PipelineRunner(
    @JvmField val context: Any?,
    @JvmField val interceptors: List<*>,
    @JvmField var subject: Any?,
) {
    private var index = 0

    /** Runs the interceptors on initial; the final subject (or COROUTINE_SUSPENDED) back. */
    fun execute(initial: Any?, continuation: Continuation<*>): Any? {
        subject = initial
        index = 0
        return proceed(continuation)
    }

    /** Runs the remaining interceptors; the subject back. */
    fun proceed(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { proceedLoop() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    fun proceedWith(newSubject: Any?, continuation: Continuation<*>): Any? {
        subject = newSubject
        return proceed(continuation)
    }

    /** No further interceptor runs. */
    fun finish() {
        index = -1
    }

    private suspend fun proceedLoop(): Any? {
        while (index >= 0 && index < interceptors.size) {
            @Suppress("UNCHECKED_CAST")
            val interceptor = interceptors[index++] as Function3<Any?, Any?, Any?, Any?>
            val runner = this
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> interceptor.invoke(runner, subject, c) }
        }
        index = -1
        return subject
    }
}

class SuspendedRunner(subject: Any?, context: Any?, chain: List<*>) : PipelineRunner(context, chain, subject)

class TracingRunner(context: Any?, chain: List<*>, subject: Any?, @JvmField val coroutineContext: CoroutineContext) :
    PipelineRunner(context, chain, subject)
