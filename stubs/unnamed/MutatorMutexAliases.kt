// Stand-in: Compose's MutatorMutex under its minified names (bundled library code): in3 = PriorityMutex (a = the running
// mutator slot, b = its lock), gn3 = ActiveMutator (a = its job), un3 = the lock (d = lock, c = unlock), en3, jj1.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias in3 = PriorityMutex
typealias gn3 = ActiveMutator
typealias en3 = MutationPriority
typealias jj1 = InterruptedMutationException

val PriorityMutex.a: AtomicReference<ActiveMutator?> get() = currentMutator
val PriorityMutex.b: un3 get() = mutex

/** A mutator made from the caller's job runs at the default priority. */
fun gn3(job: Job): ActiveMutator = ActiveMutator(MutationPriority.Default, job)

val ActiveMutator.a: Job get() = job

/** Mutex.lock(null) from a hand-written state machine: the suspended marker or the result. */
@Suppress("UNCHECKED_CAST")
fun Mutex.d(continuation: Continuation<*>): Any? =
    (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

fun Mutex.c(owner: Any?) = unlock(owner)
