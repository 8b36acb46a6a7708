// Stand-in: the serial task queue role of the merged TaskDispatcher (bundled library code): runs each task in order on one coroutine dispatcher.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SerialQueue {
    /** Launches [task] (a Runnable, a plain lambda or a suspend lambda) in [scope] on [dispatcher]. */
    @JvmStatic
    fun enqueue(scope: CoroutineScope, dispatcher: CoroutineDispatcher, task: Any?): Job =
            scope.launch(dispatcher) { run(task) }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(task: Any?): Any? =
            when (task) {
                is Function0<*> -> task() // first: a task that is both (ActionTask) gives its result
                is Runnable -> task.run()
                is Function1<*, *> -> (task as suspend () -> Any?).invoke()
                else -> throw IllegalArgumentException("not a task: $task")
            }
}
