// Stand-in: Kotlin/kotlinx.coroutines helpers under the renamed names CoroutineBlock2.kt uses (bundled library code): continuation-passing spellings, holders and small collection helpers.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** The real Continuation as the tree's suspend lambdas write it. */
typealias ContinuationHandle = Continuation<Any?>

/** A suspend lambda's invoke(receiver, completion): Kotlin's Function2. */
typealias BiInvokable = Function2<Any?, Any?, Any?>

/** kotlinx's Deferred / CompletableDeferred under the tree's names. */
typealias DeferredValue = CompletableDeferred<Any?>

/** kotlinx's Channel under the tree's names (Channels.create makes one). */
typealias ChannelReceiver = Channel<Any?>
typealias BufferedChannel = Channel<Any?>
typealias ReceiveChannelRef = ReceiveChannel<Any?>

/** kotlinx's Semaphore (a permit pool) under the tree's names. */
typealias Permit = Semaphore
typealias PermitImpl = Semaphore

/** kotlinx's ClosedReceiveChannelException. */
typealias ClosedReceiveError = ClosedReceiveChannelException

/** kotlinx.serialization's SerializationException and KSerializer. */
typealias SerializationFailure = kotlinx.serialization.SerializationException
typealias SerializerRef = kotlinx.serialization.KSerializer<Any?>

/** COROUTINE_SUSPENDED (IntrinsicsKt) under the holder name SuspendMarker. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The state machines' "call to 'resume' before 'invoke'" failure. */
object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Kotlin's KotlinNothingValueException (a suspend call typed Nothing returned). */
class NothingValueError(variant: Int) : RuntimeException()

/** Kotlin's NoWhenBranchMatchedException for a value no branch takes. */
class UnexpectedCaseError(value: Any?) : IllegalStateException(value.toString())

/** Kotlin's compiler-generated throws. */
object CompilerStubs {
    @JvmStatic
    fun throwUnexpected(): Nothing = throw IllegalStateException("Unexpected state")
}

/** The suspend lambda's own context (ContinuationImpl.context), as callContext and getContext(). */
val Continuation<*>.callContext: CoroutineContext
    get() = context

fun Continuation<*>.getContext(): CoroutineContext = context

@Suppress("UNCHECKED_CAST")
private fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** iterator.hasNext() with the caller's continuation: Boolean or COROUTINE_SUSPENDED. */
fun kotlinx.coroutines.channels.ChannelIterator<*>.hasNext(continuation: Continuation<*>): Any? {
    val iterator = this
    return callSuspend(continuation) { iterator.hasNext() }
}

/** deferred.await() with the caller's continuation. */
fun Deferred<*>.await(continuation: Continuation<*>): Any? {
    val deferred = this
    return callSuspend(continuation) { deferred.await() }
}

/** channel.receive() with the caller's continuation (the value is a wake-up signal). */
fun ReceiveChannel<*>.receiveSignal(continuation: Continuation<*>): Any? {
    val channel = this
    return callSuspend(continuation) { channel.receive() }
}

/** semaphore.acquire() with the caller's continuation. */
fun Semaphore.acquire(continuation: Continuation<*>): Any? {
    val semaphore = this
    return callSuspend(continuation) { semaphore.acquire() }
}

/** flow.collect(collector) with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as kotlinx.coroutines.flow.Flow<Any?>
    return callSuspend(continuation) { flow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
}

/** channelFlow's builder: runs block(producerScope) and emits what it sends, with the given buffer. */
class ChannelFlowBuilder(
    block: Any,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
) : kotlinx.coroutines.flow.Flow<Any?> by channelFlow<Any?>({
    val producer: ProducerScope<Any?> = this
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend (ProducerScope<Any?>) -> Unit
    body(producer)
}).buffer(capacity, overflow).flowOn(context)

/** Channel(capacity) (the mask selects the defaults). */
object Channels {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): ChannelReceiver =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity)

    /** okio's checkOffsetAndCount. */
    @JvmStatic
    fun checkBounds(size: Int, offset: Long, count: Int) {
        if (offset or count.toLong() < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}

/** kotlinx's launch(scope, context, start, block) with Kotlin's default mask (1: context, 2: start). */
object Launchers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope?, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        scope!!.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
}

/** EmptyCoroutineContext, emptyMap(), emptySet() under the tree's holder names. */
object EmptyContextHolder {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

object EmptyMapHolder {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}

object EmptySetHolder {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}

/** kotlin.Result's exceptionOrNull on the boxed value (a FailureResult or the value). */
object FailureResults {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = if (value is FailureResult) value.cause else null
}

/** CollectionsKt's plus, last. */
object ListOps {
    @JvmStatic
    fun plusElement(list: Collection<*>?, element: Any?): List<Any?> = list.orEmpty() + element

    @JvmStatic
    fun plusAll(list: Collection<*>?, other: Collection<*>?): List<Any?> = list.orEmpty() + other.orEmpty()

    @JvmStatic
    fun lastElement(list: List<*>): Any? = list.last()
}

/** CollectionsKt's listOf. */
object ListFactory {
    @JvmStatic
    fun listOfItems(items: Array<*>): List<Any?> = items.toList()

    @JvmStatic
    fun singletonListOf(item: Any?): List<Any?> = listOf(item)

    /** listOf(element) under BoundAction's spelling. */
    @JvmStatic
    fun listOfOne(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    /** listOf(vararg elements). */
    @JvmStatic
    @JvmName("listOf")
    fun listOfArray(items: Array<*>): List<Any?> = items.toList()
}

/** map[key] = value. */
object MapOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun record(map: Any?, key: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>)[key] = value
    }
}

/** MathKt's roundToLong. */
object MathOps {
    @JvmStatic
    fun roundToLong(value: Double): Long = Math.round(value)
}

/** ArraysKt's copyOfRange. */
object ArrayOps {
    @JvmStatic
    fun copyRange(array: ByteArray, from: Int, to: Int): ByteArray = array.copyOfRange(from, to)
}

/** Reflection's getOrCreateKotlinClass and typeOf. */
typealias KTypeRef = kotlin.reflect.KType

object TypeOps {
    @JvmStatic
    fun kotlinClassOf(type: Class<*>): KClass<*> = type.kotlin

    @JvmStatic
    fun typeOf(type: Class<*>): KTypeRef = kotlin.jvm.internal.Reflection.typeOf(type)
}
