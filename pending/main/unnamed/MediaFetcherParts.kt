@file:Suppress("UNCHECKED_CAST")
@file:JvmName("MediaFetcherParts")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

// The names MediaFetcher.kt's cases use (the merged suspend lambda), joined to the tree's classes where
// its callers show them (ActionDispatcher 27: v64 = PageInfo, z76 = WalletViewModel; CoroutineTask: y21 =
// ServiceLambda; MultiStepContinuation 13: wi5 = StreamHolder, ha4 = EventChannel2, x8 = Options2).

typealias z76 = WalletViewModel
typealias v64 = PageInfo
typealias y21 = ServiceLambda
typealias wi5 = StreamHolder
typealias ha4 = EventChannel2
typealias x8 = Options2

/** Kotlin's FlowCollector and ProducerScope under their renamed names. */
typealias uj1 = FlowCollector<Any?>
typealias ed4 = kotlinx.coroutines.channels.ProducerScope<Any?>

/** Room's withTransaction context parts (case 4): the dispatcher is the ContinuationInterceptor. */
typealias pr0 = ContinuationInterceptor

// ---- calling a suspend body with the caller's continuation (the lambda's state machine passes `this`) ----

private fun callWith(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

// ---- case 9 / 10: the wallet model's fields as the minified lambda reads them ----

/** k = the busy flag (isLoading). */
val WalletViewModel.k: StateHolder get() = isLoading

/** d = the wallet repository (p(token) receives a token). */
val WalletViewModel.d: MintWalletService get() = walletRepository

/** f = the message channel (eventChannel). */
val WalletViewModel.f: EventChannel get() = eventChannel

/** n = the second channel (refreshChannel). */
val WalletViewModel.n: EventChannel get() = refreshChannel

/** t = the set of page ids with a payment in flight (selectedState starts as the empty set). */
val WalletViewModel.t: StateHolder get() = selectedState

/** c = the app container. */
val WalletViewModel.c: AppServices get() = appComponent

/** MutableStateFlow.compareAndSet under the minified spelling (j(null, v) sets the value). */
fun StateHolder.j(expected: Any?, value: Any?): Boolean =
    if (expected == null) { this.value = value; true } else updateState(expected, value)

/** The suspending send of a shared flow (emit), with the caller's continuation. */
fun EventChannel.m(value: Any?, continuation: Continuation<Any?>): Any? =
    callWith(continuation) { (this as FlowCollector<Any?>).emit(value); hu5.a }

/** receive(token) with the caller's continuation. */
fun MintWalletService.p(token: String, continuation: Continuation<Any?>): Any? =
    callWith(continuation) { p(token) }

/** PageInfo.a = its id (the pending-set key). */
val PageInfo.a: String get() = id

// ---- case 1: PredictiveBackHandler's onBack(progress) with the "You must collect" check ----

/** channel.consumeAsFlow() (consume = true) or receiveAsFlow(). */
class g70(channel: Any?, consume: Boolean) : Flow<Any?> {
    private val flow: Flow<Any?> =
        if (consume) (channel as ReceiveChannel<Any?>).consumeAsFlow() else (channel as ReceiveChannel<Any?>).receiveAsFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The onCompletion action that marks the progress flow as collected: ref.f = true. */
class yu(private val ref: jk4, completion: Continuation<*>?) :
    Function3<FlowCollector<Any?>, Throwable?, Continuation<Any?>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, cause: Throwable?, continuation: Continuation<Any?>): Any? {
        ref.f = true
        return hu5.a
    }
}

/** flow.onCompletion(action) (kind 0). */
class ak1(private val kind: Int, private val flow: Flow<Any?>, private val action: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = action as suspend FlowCollector<Any?>.(Throwable?) -> Unit
        flow.onCompletion(block).collect(collector)
    }
}

// ---- case 3: one text to each session of a producer ----

/** A session that receives text with its attached items. */
interface gl4 {
    fun f(text: String, items: List<*>)
}

// ---- case 4: Room's transaction context ----

/** Room's TransactionElement: marks a context as inside a transaction on this dispatcher. */
class eq5(@JvmField val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<eq5>
}

/** A RoomDatabase with its suspending-transaction id (h). */
abstract class cr4 : androidx.room.RoomDatabase() {
    @JvmField
    val h: ThreadLocal<Int> = ThreadLocal()
}

/** ThreadLocal.asContextElement(value) (ThreadLocalElement). */
fun un5(value: Int, threadLocal: ThreadLocal<Int>): CoroutineContext = threadLocal.asContextElement(value)

/** dispatcher + element. */
fun rj0.O(first: Any?, second: CoroutineContext): CoroutineContext = (first as CoroutineContext) + second

/** CoroutineContext.plus. */
fun CoroutineContext.v(other: CoroutineContext): CoroutineContext = this + other

/** CoroutineContext.get. */
fun CoroutineContext.D(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    this[key as CoroutineContext.Key<CoroutineContext.Element>]

// ---- case 5: a latest-wins run (the previous run is cancelled and joined first) ----

/** One run: a = its job, b = what the collector gets. */
class a05(@JvmField val a: Job, @JvmField val b: Any?)

/** The job of a context (coroutineContext[Job]). */
fun oj0.K(context: CoroutineContext): Job = context[Job]!!

/** Job.cancel(cause). */
fun Job.h(cause: Any?) = cancel(cause as? java.util.concurrent.CancellationException)

/** Job.join with the caller's continuation. */
fun Job.X(continuation: Continuation<Any?>): Any? = callWith(continuation) { join(); hu5.a }

// ---- case 10: paying for a page (the payer, its outcomes and the page status store) ----

/** A page payment's outcome: [w64] paid (a = the amount), [y64] nothing was due, [x64] failed (a = the message). */
abstract class z64

class w64(@JvmField val a: Long) : z64()

class x64(@JvmField val a: Any?) : z64()

class y64 private constructor() : z64() {
    companion object {
        @JvmField
        val a = y64()
    }
}

/** A page's payment status: [w40] paid (a = the amount), [v40] nothing due. */
abstract class PageStatus

class w40(@JvmField val a: Long) : PageStatus()

class v40 private constructor() : PageStatus() {
    companion object {
        @JvmField
        val a = v40()
    }
}

/** The page statuses by page id (b records one); `statuses` is what the wallet screen shows. */
class o50 {
    @JvmField
    val statuses = kotlinx.coroutines.flow.MutableStateFlow<Map<String, PageStatus>>(emptyMap())

    fun b(key: String, status: PageStatus) {
        statuses.value = statuses.value + (key to status)
    }
}

/** The lazily made page status store (getValue() makes it on first use). */
class PageStatusHolder {
    private val store by lazy { o50() }

    fun getValue(): Any? = store
}

private val pageStatusStores = java.util.WeakHashMap<AppServices, PageStatusHolder>()

/** G = the container's page status store (one per container). */
val AppServices.G: PageStatusHolder
    get() = synchronized(pageStatusStores) { pageStatusStores.getOrPut(this) { PageStatusHolder() } }

/** MutableStateFlow.value under the Java getter's spelling (a Kotlin caller cannot call the property's getter by name). */
fun StateHolder.getValue(): Any? = value

/** A notice line for the message channel: a = the text, b = its emoji, c = whether it is an error. */
class u76(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Boolean)

/** Amount formatting for notices (grouped digits). */
object f50 {
    @JvmStatic
    fun e(amount: Long): String = java.text.NumberFormat.getIntegerInstance().format(amount)
}

/** Set minus one element. */
object a55 {
    @JvmStatic
    fun Q(set: Set<*>, element: Any?): Set<Any?> = (set as Set<Any?>) - element
}

/** The payer's progress callbacks (kinds 1, 2, 3); their bodies are not in the tree. */
class w76(@JvmField val model: WalletViewModel, completion: Continuation<*>?, @JvmField val kind: Int)

/** The page payer (a = the instance); b pays a page request from the given address. Its body is not in the tree. */
class b74 private constructor() {
    fun b(request: PageInfo, address: String, first: w76, second: w76, third: w76, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("page payment is not in the tree")

    companion object {
        @JvmField
        val a = b74()
    }
}

// ---- cases 0 / 2: the app's container as the lambda reads it ----

typealias kk = AppServices

/** Case 2's downloader (what fetches a key's bytes when the cache misses); no implementation is in the tree. */
interface uu

/** a() = the app's container. */
fun dev.ixvedex.app.IxvedexApp.a(): AppServices = services()
