// Stand-in: Kotlin's SuspendLambda with invokeSuspend handing the raw resume value to u (bundled library code; ef5's base). Written in
// Kotlin so that it overrides the stdlib's invokeSuspend(Result): a Kotlin subclass of a Java class that declares invokeSuspend(Object)
// fails with "inherited platform declarations clash".
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambdaBridge(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaRoot(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        u(result.exceptionOrNull()?.let { failureOf(it) } ?: result.getOrNull())

    /** The state machine's body: resumed with the raw value (a failure as Result's failure object). */
    abstract fun u(result: Any?): Any?
}
