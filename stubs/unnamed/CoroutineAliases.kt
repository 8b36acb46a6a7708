// Stand-in: kotlinx.coroutines' types under the names the tree's Kotlin files use (bundled library code): type aliases, so served objects are each name.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

typealias CoroutineScopeRef = CoroutineScope

typealias FlowEmitter = FlowCollector<Any?>

typealias JobHandle = Job

typealias SessionDeferred = CompletableDeferred<Any?>

typealias ChannelIterator = kotlinx.coroutines.channels.ChannelIterator<Any?>

/** The scope's coroutine context (CoroutineScopeRef.scopeContext()). */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** Job(parent) (JobHandle(parent)). */
fun JobHandle(parent: Job?): CompletableJob = Job(parent)

/** channel.iterator() (ChannelIterator(channel)). */
fun ChannelIterator(channel: ReceiveChannel<Any?>): ChannelIterator = channel.iterator()

/** The served Job under the minified name pb2 (the tree's Java uses were token-changed to Job). */
typealias pb2 = Job

/** The served Flow as the Kotlin files of the tree write it, without a type argument. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>

/** The served FlowCollector as the Kotlin files of the tree write it, without a type argument. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The served Job under the tree's name Sender (AwaitUtils' launchUndispatched; the Java uses were token-changed to Job). */
typealias Sender = Job

/**
 * collector.emit(value, continuation): the suspend emit called with the caller's continuation (as the tree's
 * Kotlin state machines write it); COROUTINE_SUSPENDED or Unit back.
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val collector = this
    val block: suspend () -> Unit = { collector.emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** kotlinx's CompletableJob under the renamed name rb2 (HttpExecutor): w0 = complete, X = join. */
typealias rb2 = kotlinx.coroutines.CompletableJob

fun kotlinx.coroutines.CompletableJob.w0(): Boolean = complete()

suspend fun kotlinx.coroutines.Job.X() = join()
