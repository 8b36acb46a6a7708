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

/** t = the ids of the requests with a payment in flight (pendingIds, which ActionDispatcher 27 adds to). */
val WalletViewModel.t: StateHolder get() = pendingIds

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

    /** The session's incoming results (MultiStepSuspendLambda 5 collects them). */
    val h: Flow<Any?>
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

// ---- case 10: paying a payment request (an invoice) through the connected wallet (the payer, its outcomes and the status store) ----

/** A payment's outcome: [w64] paid (a = the amount), [y64] taken by the wallet but not settled yet, [x64] failed (a = the message). */
abstract class z64

class w64(@JvmField val a: Long) : z64()

class x64(@JvmField val a: Any?) : z64()

class y64 private constructor() : z64() {
    companion object {
        @JvmField
        val a = y64()
    }
}

/** A request's payment status: [w40] paid (a = the amount), [v40] taken by the wallet, not settled yet. */
abstract class PageStatus

class w40(@JvmField val a: Long) : PageStatus()

class v40 private constructor() : PageStatus() {
    companion object {
        @JvmField
        val a = v40()
    }
}

/** The payment statuses by request id (b records one). */
class o50 {
    @JvmField
    val statuses = kotlinx.coroutines.flow.MutableStateFlow<Map<String, PageStatus>>(emptyMap())

    fun b(key: String, status: PageStatus) {
        statuses.value = statuses.value + (key to status)
    }
}

/** The lazily made payment status store (getValue() makes it on first use). */
class PageStatusHolder {
    private val store by lazy { o50() }

    fun getValue(): Any? = store
}

private val pageStatusStores = java.util.WeakHashMap<AppServices, PageStatusHolder>()

/** G = the container's payment status store (one per container). */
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

/* a55 (kotlin SetsKt: Q minus element) moved to stubs/unnamed/a55.kt (uid4, 18:25). */

// ---- cases 0 / 2: the app's container as the lambda reads it ----

typealias kk = AppServices

/** Case 2's downloader (what fetches a key's bytes when the cache misses); no implementation is in the tree. */
interface uu

/** a() = the app's container. */
fun dev.ixvedex.app.IxvedexApp.a(): AppServices = services()

// ---- cases 0 / 2: the group media pool (the chat sync manager) ----

/** The chat sync manager: G downloads a "marmot-media:" reference, u is its task queue. */
typealias df3 = ChatSyncManager

/** A download's outcome (MediaResult); t53 = the bytes (MediaLoaded, a = the bytes). */
typealias u53 = MediaResult
typealias t53 = MediaLoaded

val MediaLoaded.a: ByteArray get() = bytes

/** downloadMedia(reference) with the caller's continuation. */
fun ChatSyncManager.G(reference: String?, continuation: Continuation<Any?>): Any? =
    callWith(continuation) { downloadMedia(reference!!) }

/** The container's slot for its chat sync manager (f: the container's one, made on first read). */
class ChatSyncSlot(private val services: AppServices) {
    val f: ChatSyncManager? get() = services.getChatSyncManager()
}

private val syncSlots = java.util.WeakHashMap<AppServices, ChatSyncSlot>()

/** I = the container's chat sync manager slot (one per container). */
val AppServices.I: ChatSyncSlot
    get() = synchronized(syncSlots) { syncSlots.getOrPut(this) { ChatSyncSlot(this) } }

/** The sync manager's task queue: f holds the posted tasks in order. */
class SyncTaskQueue {
    @JvmField
    val f: kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)
}

private val taskQueues = java.util.WeakHashMap<ChatSyncManager, SyncTaskQueue>()

/** u = the sync manager's task queue (one per manager). */
val ChatSyncManager.u: SyncTaskQueue
    get() = synchronized(taskQueues) { taskQueues.getOrPut(this) { SyncTaskQueue() } }

/** Channel.send(element) with the caller's continuation. */
fun kotlinx.coroutines.channels.SendChannel<Any?>.a(element: Any?, continuation: Continuation<Any?>): Any? =
    callWith(continuation) { send(element); hu5.a }

/** Case 0's task (kind 12): the notification service's job for a group, in the container's scope; its body is not in the tree. */
fun p7(scope: Any?, service: Any?, container: AppServices, groupId: String, kind: Int): uq1 =
    UnwrittenLambda("p7", kind)

/** A suspend block of the merged lambdas whose body is not in the tree: running it throws. */
class UnwrittenLambda(@JvmField val name: String, @JvmField val kind: Int) : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("$name kind $kind: its body is not written")
}

// ---- case 2: the image loader's disk cache (the stand-in loader keeps none: us4.j(context).d gives null) ----

/** Coil's disk cache: a = its file system, b = its journal. */
abstract class ri4(@JvmField val a: okio.FileSystem, @JvmField val b: DiskJournal)

/** The disk cache's journal: h(key) = the key's snapshot, or null. */
abstract class DiskJournal {
    abstract fun h(key: String): DiskSnapshot?
}

/** A journal snapshot: f = its entry, g = closed. */
class DiskSnapshot(@JvmField val f: DiskEntry) {
    @JvmField
    var g: Boolean = false
}

/** A journal entry: c = its clean files (metadata, data). */
class DiskEntry(@JvmField val c: List<f54>)

/** The disk cache's snapshot of one key (f = the journal's); close releases it. */
class qi4(@JvmField val f: DiskSnapshot) : java.io.Closeable {
    override fun close() {
        f.g = true
    }
}

/** FileSystem.source(path). */
fun okio.FileSystem.E(path: f54): okio.Source = source(path.real)

/** A buffered read of a source: g = the buffer, f = the source. */
class BufferedRead(@JvmField val f: okio.Source) : java.io.Closeable {
    @JvmField
    val g: okio.Buffer = okio.Buffer()

    override fun close() = f.close()
}

/** source.buffer(). */
fun p93.t(source: okio.Source): BufferedRead = BufferedRead(source)

/** Buffer.writeAll(source), readByteArray(count) and size under the minified spellings. */
fun okio.Buffer.L(source: okio.Source): Long = writeAll(source)

fun okio.Buffer.t(count: Long): ByteArray = readByteArray(count)

val okio.Buffer.g: Long get() = size

/** ByteString's digest by algorithm name, and hex(). */
fun okio.ByteString.c(algorithm: String): okio.ByteString =
    okio.ByteString.of(*java.security.MessageDigest.getInstance(algorithm).digest(toByteArray()))

fun okio.ByteString.e(): String = hex()

// ---- case 3: each session's job ----

/** Kind 12: a session's job in the producer (it hands the session's output on); its body is not in the tree. */
fun xj3(session: gl4, producer: ed4?, completion: Any?, kind: Int): uq1 = AppUtils2Effect(session, producer, kind)

// ---- case 4: resuming the captured continuation ----

/** Continuation.resumeWith(value) (a plain value: success). */
fun Continuation<Any?>.i(value: Any?) = resumeWith(Result.success(value))

// ---- case 6: an id-keyed value observed in a preference store ----

/** The settings case 6 observes: g = its preference store (an o45). */
interface r80 {
    val g: Any?

    companion object {
        /** The library launch's install step (MultiStepSuspendLambda 1): MiniAppLibrary.install with the caller's continuation. */
        @JvmStatic
        fun S(library: MiniAppLibrary, name: String, bytes: ByteArray, icon: ByteArray?, manifest: String?, continuation: Continuation<Any?>): Any? =
            callWith(continuation) { library.install(name, bytes, icon, manifest) }
    }
}

/** A preference store: a.f = its DataStore (an Api, nu0). */
interface o45 {
    val a: nk4
}

typealias nu0 = Api

/** The observer: a = its id reader (i reads the id, null when none). */
interface mg5 {
    val a: Reader

    fun interface Reader {
        fun i(continuation: Continuation<Any?>): Any?
    }
}

/** The observer's collector (kind 0): its body is not in the tree. */
class kg5(@JvmField val source: mg5, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("kg5 kind $kind: its body is not written")
}

/** Kotlin's Ref.IntRef (element). */
class lk4(@JvmField var element: Int)

/** A collector handing each value on to [collector] (kind 2). */
class ud0(@JvmField val kind: Int, @JvmField val ref: lk4, @JvmField val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Flow.collect(collector) under case 8's spelling b (FlowSpellings' a). */
fun Flow<*>.b(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? = a(collector, continuation)

// ---- case 7: a text field handle's drag (MultiStepContinuation 13) ----

/** B = the node the holder delegates to. */
val StreamHolder.B: Any? get() = node

/** Kind 9: the drag's end for the holder; its body is not in the tree. */
class qi5(@JvmField val owner: StreamHolder, @JvmField val kind: Int) : fq1 {
    override fun b(): Any? = throw UnsupportedOperationException("qi5 kind $kind: its body is not written")
}

/** The drag's start (the holder's node and the handle); its body is not in the tree. */
fun kl5(owned: Any?, controller: sl5?, completion: Any?): uq1 = UnwrittenLambda("kl5", 0)

/** The drag gesture detector (d: options, on start, on drag); its body is not in the tree. */
object ih5 {
    @JvmStatic
    fun d(options: Any?, onStart: Any?, onDrag: Any?, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("ih5.d: the drag gesture detector is not written")
}

// ---- case 8: Room's table observation flow ----

/** Room's invalidation tracker as case 8 reads it: a = the database, h = the observed tables, i = the invalidations. */
interface zr5 {
    val a: dev.ixvedex.app.data.db.IxvedexDb_Impl
    val h: ObservedTables
    val i: Flow<*>
}

/** Observed tables: a = needs a sync, b = their lock, c = each table's observer count. */
class ObservedTables(tableCount: Int) {
    @JvmField
    var a: Boolean = false

    @JvmField
    val b: java.util.concurrent.locks.ReentrantLock = java.util.concurrent.locks.ReentrantLock()

    @JvmField
    val c: LongArray = LongArray(tableCount)
}

/** Kind 4: syncs the tracker's triggers; its body is not in the tree. */
fun mi5(tracker: zr5, completion: Any?, kind: Int): uq1 = UnwrittenLambda("mi5", kind)

/** The table observer: emits the names of the observed tables each time one of them changes; its body is not in the tree. */
class p70(@JvmField val done: nk4, @JvmField val collector: FlowCollector<Any?>, @JvmField val names: Array<String>, @JvmField val ids: IntArray) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("p70: its body is not written")
}

// ---- case 10: the payer's address ----

/** e = the container's wallet connection (c: the connection string the payer pays through). */
val AppServices.e: NwcWallet get() = NwcWallet.of(this)
