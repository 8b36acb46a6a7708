@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
// Stand-in: Compose runtime/animation/text/gesture internals and Ktor websocket/HTTP shapes under the renamed names CoroutineBlock2.kt uses (bundled library code).
package unnamed

import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.flow
import okio.ByteString
import okio.ByteString.Companion.toByteString
import standin.compose.Snapshots

// ---- Compose runtime: the recomposer's running set, apply observers, compositions ----

/** snapshotFlow { state.value } as StateReader(state): the block reading the state. */
class StateReader(@JvmField val state: MutableStateHolder?, @JvmField val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? = state?.getValue()
}

/** Compose's MutableState as the merged file writes it (every state object is standin.compose.MutableStateImpl). */
typealias MutableStateHolder = SnapshotState

/** Compose's MutableFloatState. */
interface FloatState {
    fun floatValue(): Float

    fun setFloatValue(value: Float)
}

/** Compose's Recomposer.State. */
enum class RecomposerPhase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Compose's Recomposer: the members its runner loop reads. */
interface RecomposerCore {
    val stateLock: Any
    val closeCause: Throwable?
    val stateFlow: kb5
    var runnerJob: JobHandle?
    val recomposerInfo: Any?

    fun deriveWaiter(): Any?

    fun knownCompositions(): List<*>

    /** The apply observer's call: states changed by an applied snapshot. */
    fun applied(changed: Any?)

    companion object {
        /** Recomposer._runningRecomposers: the running recomposers' infos as a linked set. */
        @JvmField
        val runningRecomposers: RunningSet = RunningSet(LinkedSetSnapshot.EMPTY)
    }

    /** An atomically swapped LinkedSetSnapshot (the running set's MutableStateFlow). */
    class RunningSet(initial: LinkedSetSnapshot) {
        private val current = java.util.concurrent.atomic.AtomicReference(initial)

        fun getValue(): Any? = current.get()

        fun compareAndSet(expect: Any?, update: Any?): Boolean = current.compareAndSet(expect as LinkedSetSnapshot, update as LinkedSetSnapshot)
    }
}

/** The apply observer a recomposer registers: hands the changed states to it. */
class ApplyObserverLambda(@JvmField val variant: Int, @JvmField val owner: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        (owner as RecomposerCore).applied(changed)
        return UnitValue.INSTANCE
    }
}

/** Snapshot's global state: the apply observers and the lock guarding them. */
object SnapshotGlobals {
    @JvmField
    val lock: Any = Any()

    @JvmField
    var applyObservers: List<Any?> = emptyList()

    @JvmField
    val noOpAction: Function1<Any?, Any?> = { UnitValue.INSTANCE }

    /** advanceGlobalSnapshot(action): the stand-in's states write through at once, so there is no global snapshot to apply. */
    @JvmStatic
    fun advanceGlobal(action: Function1<Any?, Any?>) {
    }
}

/** Snapshot.registerApplyObserver's handle. */
class ObserverHandle(@JvmField val observer: Any?) {
    fun dispose() {
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - observer
        }
    }
}

/** The end marker of a linked set's chain. */
object ChainEnd {
    @JvmField
    val VALUE: Any = ChainEnd
}

/** One entry's neighbours in a linked set. */
class LinkPair(@JvmField val previous: Any?, @JvmField val next: Any?)

/** A persistent linked set (PersistentOrderedSet): head, tail and each entry's links. */
class LinkedSetSnapshot(@JvmField val head: Any?, @JvmField val tail: Any?, @JvmField val links: Links) {
    /** The entry -> LinkPair map; put gives a new map. */
    class Links(@JvmField val map: Map<Any?, Any?>) {
        fun containsKey(key: Any?): Boolean = map.containsKey(key)

        fun get(key: Any?): Any? = map[key]

        fun put(key: Any?, value: Any?): Links = Links(map + (key to value))

        fun remove(key: Any?): Links = Links(map - key)
    }

    fun isEmpty(): Boolean = links.map.isEmpty()

    companion object {
        @JvmField
        val EMPTY = LinkedSetSnapshot(ChainEnd.VALUE, ChainEnd.VALUE, Links(emptyMap()))
    }
}

/** Recomposer's running-info registry. */
object RecomposerInfo {
    /** Takes info out of RecomposerCore.runningRecomposers, linking its neighbours to each other. */
    @JvmStatic
    fun unregister(info: Any?) {
        val running = RecomposerCore.runningRecomposers
        while (true) {
            val current = running.getValue() as LinkedSetSnapshot
            val pair = current.links.get(info) as LinkPair? ?: return
            val end = ChainEnd.VALUE
            var links = current.links.remove(info)
            if (pair.previous !== end) {
                val before = links.get(pair.previous) as LinkPair
                links = links.put(pair.previous, LinkPair(before.previous, pair.next))
            }
            if (pair.next !== end) {
                val after = links.get(pair.next) as LinkPair
                links = links.put(pair.next, LinkPair(pair.previous, after.next))
            }
            val head = if (pair.previous === end) pair.next else current.head
            val tail = if (pair.next === end) pair.previous else current.tail
            val updated = if (links.map.isEmpty()) LinkedSetSnapshot.EMPTY else LinkedSetSnapshot(head, tail, links)
            if (running.compareAndSet(current, updated)) return
        }
    }
}

/** Compose's CompositionImpl: its slot table, and invalidating one of its scopes. */
interface CompositionImpl {
    val slotTable: SlotTable

    fun invalidate(scope: RecomposeScopeRecord, instance: Any?): Any?

    interface SlotTable {
        val slots: List<Any?>
    }
}

/** Compose's RecomposeScopeImpl: the composition owning it. */
interface RecomposeScopeRecord {
    val owner: CompositionImpl?
}

/** Compose's runtime error reporting. */
object RuntimeChecks {
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

/** The recomposer's frame clock (MonotonicFrameClock): withFrameNanos with the caller's continuation first. xd is its renamed name. */
interface ParentFrameClock : xd {
    fun withFrameNanos(continuation: Continuation<*>, onFrame: Any?): Any?

    /** withFrameNanos under xd's spelling (ScrollCoroutine). */
    override fun await(continuation: Continuation<*>?, onFrame: Any?): Any? = withFrameNanos(continuation!!, onFrame)
}

/** coroutineContext's MonotonicFrameClock. */
object FrameClocks {
    /** GroupSyncCoroutine's spelling of clockOf. */
    @JvmStatic
    fun from(context: CoroutineContext): ParentFrameClock = clockOf(context)

    @JvmStatic
    fun clockOf(context: CoroutineContext): ParentFrameClock =
        context.fold(null as ParentFrameClock?) { found, element -> found ?: element as? ParentFrameClock }
            ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** The recomposition block (suspend CoroutineScope.(MonotonicFrameClock) -> Unit). */
typealias RecomposeAction = Function3<Any?, Any?, Any?, Any?>

/** recompositionRunner's coroutineScope body: runs the block with the parent frame clock. */
class RecomposeBody(
    @JvmField val action: RecomposeAction?,
    @JvmField val clock: ParentFrameClock?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambdaBase(2, completion), BiInvokable {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        val body = RecomposeBody(action, clock, completion, variant)
        body.scope = receiver
        return body
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, receiver) as RecomposeBody).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                val ran = action!!.invoke(scope, clock, this)
                if (ran === SuspendMarker.COROUTINE_SUSPENDED) return ran
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}

// ---- snapshotFlow ----

/** snapshotFlow's apply observer: signals each registered channel when a state read in the last pass is written. */
open class SnapshotObserver {
    @JvmField
    val reads: MutableSet<Any?> = java.util.Collections.synchronizedSet(LinkedHashSet())

    private val channels = java.util.concurrent.CopyOnWriteArrayList<Channel<Any?>>()

    private val removeListener: Runnable = Snapshots.addWriteListener { state ->
        if (reads.contains(state)) {
            for (channel in channels) channel.trySend(UnitValue.INSTANCE)
        }
    }

    fun register(channel: Channel<Any?>) {
        if (!channels.contains(channel)) channels.add(channel)
    }

    fun unregister(channel: Any?) {
        channels.remove(channel)
    }

    fun dispose() {
        channels.clear()
        removeListener.run()
    }
}

class TrackingObserver : SnapshotObserver()

/** snapshotFlow's read tracking: the states a block reads become the observer's read set. */
class ObservationTracker {
    @JvmField
    var observer: Any? = null

    fun readTracked(channel: Channel<Any?>, source: Function0<Any?>?): Any? {
        val active = observer as SnapshotObserver
        active.register(channel)
        active.reads.clear()
        return Snapshots.observeReads({ state -> active.reads.add(state) }) { source?.invoke() }
    }
}

/** snapshotFlow(block): emits block's value, then again whenever a state it read changes to a new value. */
object FlowFactories {
    @JvmStatic
    fun snapshotFlowOf(source: Function0<Any?>?): kotlinx.coroutines.flow.Flow<Any?> = flow {
        val tracker = ObservationTracker()
        val observer = TrackingObserver()
        tracker.observer = observer
        val signals = Channel<Any?>(Channel.CONFLATED)
        try {
            var last = tracker.readTracked(signals, source)
            emit(last)
            while (true) {
                signals.receive()
                val next = tracker.readTracked(signals, source)
                if (next != last) {
                    emit(next)
                    last = next
                }
            }
        } finally {
            observer.dispose()
        }
    }
}

// ---- animation: SeekableTransitionState ----

/** Compose's Mutex as the seekable state holds it: lock with the caller's continuation. */
interface MutexLock {
    fun lock(continuation: Continuation<*>): Any?

    fun unlock(owner: Any?)
}

/** Compose's Transition: the members a seek sets. */
interface TransitionCore {
    fun updateTarget(target: Any?)

    fun setPlayTimeNanos(playTimeNanos: Long)
}

/** SeekableTransitionState.SeekingAnimationState. */
class SeekAnimation {
    /** The vectorized spec a running seek uses (null: linear). */
    interface Spec {
        fun velocityAt(playTimeNanos: Long, start: FloatVector, target: FloatVector, initialVelocity: FloatVector): Any?
    }

    @JvmField
    var animationSpec: Spec? = null

    @JvmField
    var finished: Boolean = false

    @JvmField
    var startValue: Float = 0.0f

    @JvmField
    val startVector: FloatVector = FloatVector(0.0f)

    @JvmField
    var durationNanos: Long = 0L

    @JvmField
    var progressNanos: Long = 0L

    @JvmField
    var initialVelocity: FloatVector? = null

    @JvmField
    var animationDurationNanos: Long = 0L
}

/** Compose's SeekableTransitionState: the members animateTo reads. */
interface SeekableState {
    val currentStateHolder: MutableStateHolder
    val targetHolder: MutableStateHolder
    val fractionHolder: FloatState
    val mutex: MutexLock
    val composedTarget: Any?
    val lastFrameTime: Long
    val frameCallback: Any?
    val totalDurationNanos: Long
    var currentAnimation: SeekAnimation?

    fun setFraction(fraction: Float)

    fun updateInitial(initial: Any?)

    fun awaitNextFrame(continuation: Continuation<*>): Any?

    fun endAllAnimations()

    fun waitForComposition(continuation: Continuation<*>): Any?

    fun runAnimations(continuation: Continuation<*>): Any?

    fun moveToTarget(continuation: Continuation<*>): Any?

    companion object {
        @JvmField
        val zeroVelocity: FloatVector = FloatVector(0.0f)

        @JvmField
        val targetValueVector: FloatVector = FloatVector(1.0f)

        @JvmStatic
        fun endAllAnimations(state: SeekableState) = state.endAllAnimations()

        @JvmStatic
        fun waitForComposition(state: SeekableState, continuation: Continuation<*>): Any? = state.waitForComposition(continuation)

        @JvmStatic
        fun runAnimations(state: SeekableState, continuation: Continuation<*>): Any? = state.runAnimations(continuation)

        @JvmStatic
        fun moveToTarget(state: SeekableState, continuation: Continuation<*>): Any? = state.moveToTarget(continuation)
    }
}

// ---- navigation: predictive back ----

/** The back handler's progress flow (Flow<BackEventCompat>). */
typealias BackEventFlow = kotlinx.coroutines.flow.Flow<Any?>

/** NavHost's back-progress collector: with more than one entry, each back event marks the transition and sets its progress. */
class BackProgressCollector(
    @JvmField val backStack: ReadableState,
    @JvmField val inTransition: MutableStateHolder,
    @JvmField val progress: FloatState,
    @JvmField val variant: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((backStack.getValue() as List<*>).size > 1) {
            inTransition.setValue(true)
            progress.setFloatValue((value as androidx.activity.BackEventCompat).progress)
        }
    }
}

// ---- pointer input ----

interface PointerScopeRef

interface GestureConfig

/** The gesture node: the handler it resolves for a config. */
interface GestureNode {
    fun resolveHandler(config: GestureConfig?): Any?

    companion object {
        @JvmStatic
        fun resolveHandler(node: GestureNode?, config: GestureConfig?): Any? = node?.resolveHandler(config)
    }
}

/** The pointer input dispatcher: its active handler and the wait for a gesture. */
interface GestureDispatcher {
    var activeHandler: Any?

    fun awaitGesture(block: PointerBlock, callback: GestureCallback, continuation: Continuation<*>): Any?
}

/** The gesture's pointer block: the node, the job it runs under and the pointer scope. */
class PointerBlock(
    @JvmField val node: GestureNode?,
    @JvmField val job: JobHandle?,
    @JvmField val scope: PointerScopeRef?,
    @JvmField val variant: Int,
)

/** The gesture's callback: the node, dispatcher and config it reports to. */
class GestureCallbackRef(
    @JvmField val node: GestureNode?,
    @JvmField val dispatcher: GestureDispatcher,
    @JvmField val config: GestureConfig?,
    @JvmField val variant: Int,
) : GestureCallback

fun GestureCallback(node: GestureNode?, dispatcher: GestureDispatcher, config: GestureConfig?, variant: Int): GestureCallback =
    GestureCallbackRef(node, dispatcher, config, variant)

// ---- text input ----

interface InputMethodRequest

interface TextValueHolder

interface OffsetMapper

interface ImeOptionsRef

/** The platform text input host: its view and running a session. */
interface TextInputHost {
    val view: View

    fun startSession(session: TextInputSession, continuation: Continuation<*>): Any?
}

interface TextInputSessionHolder {
    var activeSession: TextInputSession?
}

/** InputMethodManager for a view. */
class InputMethodManagerWrapper(@JvmField val view: View) {
    val manager: InputMethodManager?
        get() = view.context.getSystemService(InputMethodManager::class.java)

    fun restartInput() {
        manager?.restartInput(view)
    }
}

/** The request's editor info and input connection source. */
class RequestAdapter(@JvmField val request: InputMethodRequest?)

/** A running text input session on a view. */
class TextInputSession(
    @JvmField val view: View,
    @JvmField val request: RequestAdapter,
    @JvmField val manager: InputMethodManagerWrapper,
) {
    /** Its KeyboardActionRunner role (TextFieldEventLambda): the keyboard actions, the focus manager and the default action. */
    var actions: KeyboardCallbacks = KeyboardCallbacks(null, null)

    @JvmField var focusManager: FocusManager? = null

    @JvmField var onAction: ActionRunner? = null

    /** updateState(oldValue, newValue): the keyboard starts again from the new value. */
    fun update(oldValue: Any?, newValue: Any?) {
        manager.restartInput()
    }
}

/** ComposeUiFlags' text input switch. */
object InputFeatureFlags {
    @JvmField
    var enabled: Boolean = false
}

/** The session's side job (launched only while InputFeatureFlags.enabled): restarts input on the session's view. */
class SessionBlock(
    @JvmField val holder: TextInputSessionHolder?,
    @JvmField val manager: InputMethodManagerWrapper?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambdaBase(2, completion), BiInvokable {
    override fun create(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> =
        SessionBlock(holder, manager, completion, variant)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(completion as Continuation<Any?>, receiver) as SessionBlock).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        manager?.restartInput()
        return UnitValue.INSTANCE
    }
}

/** The text field's layout state: its measure spec and release. */
interface TextLayoutHolder {
    val delegate: Spec

    fun release()

    /** A snapshot-flow value for the layout: the text value, offset mapping and IME options it goes with. */
    fun update(value: Any?, text: TextValueHolder?, mapper: OffsetMapper?, options: ImeOptionsRef?)

    interface Spec {
        val style: Any?
        val density: Any?
        val fontResolver: Any?
    }
}

/** The text field's snapshot-flow collector: hands each value to the layout holder. */
class CollectorBlock(
    @JvmField val layout: TextLayoutHolder?,
    @JvmField val text: TextValueHolder?,
    @JvmField val mapper: OffsetMapper?,
    @JvmField val options: ImeOptionsRef?,
    @JvmField val variant: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        layout?.update(value, text, mapper, options)
    }
}

interface EditingValue {
    val selection: Long
}

/** Compose's Rect. */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(left: Float, top: Float, right: Float, bottom: Int) : this(left, top, right, bottom.toFloat())
}

interface LayoutResultHolder {
    val layout: Layout

    interface Layout {
        val input: Input

        fun cursorRect(offset: Int): BoundsRect
    }

    interface Input {
        val annotated: Annotated
    }

    interface Annotated {
        val text: String
    }
}

interface OffsetTranslator {
    fun originalToTransformed(offset: Int): Int
}

interface BringIntoViewRequester {
    fun bringIntoView(rect: BoundsRect, continuation: Continuation<*>): Any?
}

/** computeSizeForDefaultText: the packed (width, height) of ten "H" in the default paint. */
object TextMeasures {
    /** computeSizeForDefaultText under Bits.kt's spelling. */
    @JvmStatic
    fun computeSize(style: Any?, density: Any?, fontResolver: Any?): Long = minSize(style, density, fontResolver)

    @JvmStatic
    fun minSize(style: Any?, density: Any?, fontResolver: Any?): Long {
        val paint = Paint()
        val width = Math.ceil(paint.measureText("HHHHHHHHHH").toDouble()).toLong()
        val metrics = paint.fontMetrics
        val height = Math.ceil((metrics.descent - metrics.ascent).toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}

// ---- websocket (Ktor's frames and sessions) ----

enum class FrameType { TEXT, BINARY, CLOSE, PING, PONG }

open class Frame(@JvmField val frameType: FrameType, @JvmField val data: ByteArray)

class TextFrame(data: ByteArray) : Frame(FrameType.TEXT, data)

class BinaryFrame(data: ByteArray) : Frame(FrameType.BINARY, data)

class CloseFrame(data: ByteArray) : Frame(FrameType.CLOSE, data)

class PingFrame(data: ByteArray) : Frame(FrameType.PING, data)

class PongFrame(type: FrameType, data: ByteArray) : Frame(type, data)

/** A close frame's reason. */
class CloseReason(@JvmField val code: Short, @JvmField val message: String)

/** CloseReason.Codes. */
enum class CloseCode(@JvmField val code: Short) {
    NORMAL(1000),
    GOING_AWAY(1001),
    PROTOCOL_ERROR(1002),
    CANNOT_ACCEPT(1003),
    CLOSED_ABNORMALLY(1006),
    NOT_CONSISTENT(1007),
    VIOLATED_POLICY(1008),
    TOO_BIG(1009),
    NO_EXTENSION(1010),
    INTERNAL_ERROR(1011),
    SERVICE_RESTART(1012),
    TRY_AGAIN_LATER(1013),
    ;

    companion object {
        @JvmField
        val byCode: Map<Short, CloseCode> = values().associateBy { it.code }
    }
}

object SocketDefaults {
    @JvmField
    val NORMAL_CLOSE = CloseReason(1000, "")
}

/** Frame.Close's readReason: the big-endian code, then the UTF-8 message. */
fun readCloseReason(frame: CloseFrame): CloseReason {
    val data = frame.data
    if (data.size < 2) return SocketDefaults.NORMAL_CLOSE
    val code = (((data[0].toInt() and 0xff) shl 8) or (data[1].toInt() and 0xff)).toShort()
    return CloseReason(code, String(data, 2, data.size - 2, Charsets.UTF_8))
}

/** okio's ByteString over a copy of data. */
fun ByteStringValue(data: ByteArray): ByteString = data.toByteString()

interface WsSession {
    val incoming: ReceiveChannel<Any?>
}

interface ClientWsSession : WsSession

interface SocketRequest

interface HandshakeResponse

/** The websocket listener the frames go to. */
interface SocketListener {
    fun deliverBinary(kind: Int, bytes: ByteString)

    fun deliverText(text: String)

    fun close(code: Short, message: String)

    fun abort()
}

interface ListenerFactory {
    fun create(request: SocketRequest?, response: HandshakeResponse?): SocketListener
}

/** The websocket connector: its listener factory and the handshake response to wait for. */
interface WsConnector {
    val listenerFactory: ListenerFactory
    val responseDeferred: Deferred<Any?>
}

/** The outgoing frame queue: send with the caller's continuation first. */
interface FrameSender {
    fun send(continuation: Continuation<*>, frame: Frame): Any?
}

/** Ktor's DefaultClientWebSocketSession. */
interface WebSocketSessionImpl {
    val delegate: Delegate

    interface Delegate {
        fun job(): Job
    }
}

/** invokeOnCompletion's handler: completes the deferred when the job ends. */
class CompletionHandlerShim(@JvmField val variant: Int, @JvmField val target: kotlinx.coroutines.CompletableDeferred<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        target.complete(UnitValue.INSTANCE)
    }
}

// ---- HTTP (Ktor's request builder and statement) ----

/** HttpRequestBuilder. */
class RequestSpec() {
    /** The relay request role (ListMessagesSuspend): a Nostr filter (ids, authors, kinds, tags, since, limit, defaults mask). */
    constructor(ids: List<*>?, authors: List<*>?, kinds: List<*>?, tags: Map<*, *>?, since: Long?, limit: Int?, mask: Int) : this() {
        filter = NostrFilter(ids, authors, kinds, tags, since, limit, mask)
    }

    @JvmField
    var filter: NostrFilter? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var url: String? = null

    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    var body: Any? = null

    @JvmField
    var bodyType: Any? = null

    fun setMethod(value: Any?) {
        method = value
    }

    fun setBodyType(value: Any?) {
        bodyType = value
    }
}

object HttpMethods {
    @JvmField
    val uploadMethod: String = "PUT"
}

object RequestUrls {
    @JvmStatic
    fun setUrl(request: RequestSpec, url: String) {
        request.url = url
    }
}

object RequestHeaders {
    @JvmStatic
    fun setHeader(request: RequestSpec, name: String, value: String) {
        request.headers[name] = value
    }
}

/** A content type (type/subtype; parameters kept as given). */
class ContentTypeValue(@JvmField val value: String)

/** ByteArrayContent(bytes, contentType) with Kotlin's default mask. */
class ByteBody(@JvmField val bytes: ByteArray, @JvmField val contentType: ContentTypeValue?, @JvmField val mask: Int)

/** The HTTP engine a prepared call runs on. */
interface HttpCallClient {
    fun execute(request: RequestSpec, handler: Any?, continuation: Continuation<*>): Any?

    fun open(request: RequestSpec, continuation: Continuation<*>): Any?

    fun cleanup(response: CallResponse, continuation: Continuation<*>): Any?
}

/** HttpStatement: a request and the client it runs on. */
class PreparedCall(@JvmField val request: RequestSpec, @JvmField val client: HttpCallClient) {
    fun execute(handler: Any?, continuation: Continuation<*>): Any? = client.execute(request, handler, continuation)

    fun open(continuation: Continuation<*>): Any? = client.open(request, continuation)

    fun cleanup(response: CallResponse, continuation: Continuation<*>): Any? = client.cleanup(response, continuation)
}

/** HttpResponse: its call, which receives the body as the given type. */
interface CallResponse {
    fun call(): Call

    interface Call {
        fun receiveBody(type: TypeInfoRef, continuation: Continuation<*>): Any?
    }
}

/** Ktor's TypeInfo (a class and its type). */
class TypeInfoRef(@JvmField val type: kotlin.reflect.KClass<*>, @JvmField val kotlinType: KTypeRef?)

/** TypeDescriptor(kClass, type) as the merged file writes Ktor's TypeInfo(...) (TypeDescriptor itself is a serial descriptor). */
fun TypeDescriptor(type: kotlin.reflect.KClass<*>, kotlinType: KTypeRef?): TypeInfoRef = TypeInfoRef(type, kotlinType)

// ---- image loading (Coil's interceptor chain) ----

interface ImageLoadContext

interface SizeSpec

interface EventListenerRef

interface ImageRequest {
    val interceptors: List<*>
}

/** An image interceptor: intercept(chain) with the caller's continuation. */
interface ImageInterceptor {
    fun intercept(chain: ImageRequestChain, continuation: Continuation<*>): Any?
}

/** RealInterceptorChain: proceed runs the interceptor at index with a chain for the rest. */
class ImageRequestChain(
    @JvmField val initialRequest: ImageLoadContext,
    @JvmField val interceptors: List<*>,
    @JvmField val index: Int,
    @JvmField val request: ImageLoadContext,
    @JvmField val size: SizeSpec?,
    @JvmField val eventListener: EventListenerRef?,
    @JvmField val isPlaceholderCached: Boolean,
) {
    fun proceed(request: ImageLoadContext, continuation: Continuation<*>): Any? {
        val interceptor = interceptors[index] as ImageInterceptor
        val next = ImageRequestChain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        return interceptor.intercept(next, continuation)
    }
}

// ---- helpers (MiscOps, Encoding) ----

/** Merged helpers: a content type parsed, a text layout released, a load result described. */
object MiscOps {
    @JvmStatic
    fun parseContentType(value: String): ContentTypeValue {
        val type = value.substringBefore(';').trim()
        require(type.count { it == '/' } == 1 && !type.startsWith('/') && !type.endsWith('/')) { "Bad Content-Type format: $value" }
        return ContentTypeValue(value)
    }

    @JvmStatic
    fun release(layout: TextLayoutHolder?) {
        layout?.release()
    }

    @JvmStatic
    fun describe(result: LoadResult, flag: Boolean?): Any? = result.describe(flag)
}

/** A loaded result that describes itself (for the given flag). */
interface LoadResult {
    fun describe(flag: Boolean?): Any?
}

/** Hex SHA-256, trailing slash trimmed, base64. */
object Encoding {
    @JvmStatic
    fun sha256Hex(data: ByteArray): String {
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(data)
        val out = StringBuilder(digest.size * 2)
        for (b in digest) out.append(String.format("%02x", b.toInt() and 0xff))
        return out.toString()
    }

    @JvmStatic
    fun trimTrailingSlash(value: String?): String = value.orEmpty().trimEnd('/')

    @JvmStatic
    fun base64(data: ByteArray): String = java.util.Base64.getEncoder().encodeToString(data)
}
