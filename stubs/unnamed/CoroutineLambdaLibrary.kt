// Stand-in: the library parts CoroutineLambda's cases name (bundled library code): Ktor's request/reply calls over the OkHttp
// builder (RequestMethod, PreparedRequest, HttpReply, StatusCodes, ReplyBodies), Compose's gesture/scroll/animation parts
// (Scopes, ScopedTask, ListController, ScrollCaptureHandler, ScrollIntoViewNode, MutatorMutex.mutate, Animations, AnimationSpecs,
// the infinite animation loop's FrameStep and policy key, a seekable transition's controller) and a produced resource cache.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// ---- Ktor's request and reply, on the OkHttp request builder (InFlightSet's builder role) ----

/** Ktor's HttpMethod. */
class RequestMethod(@JvmField val value: String) {
    companion object {
        @JvmField val GET = RequestMethod("GET")
    }
}

/** Ktor's url(String) on a request builder. */
fun RequestUrls.set(request: InFlightSet, url: String) {
    request.url(url)
}

/** Ktor's HttpRequestBuilder.method = ... */
fun InFlightSet.setMethod(value: RequestMethod) {
    method(value.value, null)
}

/** Ktor's HttpStatement: the request runs on the client, its reply goes to the handler and is closed after it. */
class PreparedRequest(@JvmField val request: InFlightSet, @JvmField val client: okhttp3.OkHttpClient) {
    suspend fun execute(handler: suspend (HttpReply) -> Any?): Any? {
        val response = withContext(Dispatchers.IO) { client.newCall(request.requestBuilder().build()).execute() }
        return response.use { handler(HttpReply(it)) }
    }
}

/** Ktor's HttpResponse. */
class HttpReply(@JvmField val response: okhttp3.Response) {
    fun status(): Int = response.code

    suspend fun bytes(): ByteArray = withContext(Dispatchers.IO) { response.body.bytes() }
}

/** Ktor's HttpStatusCode.isSuccess. */
object StatusCodes {
    @JvmStatic
    fun isSuccess(status: Int): Boolean = status in 200..299
}

/** Ktor's bodyAsText(charset). */
object ReplyBodies {
    @JvmStatic
    suspend fun readText(reply: HttpReply, charset: Charset): String = String(reply.bytes(), charset)
}

// ---- Compose: gestures, scrolling ----

/** The scope a gesture loop runs in (pointer input). */
interface EventScope

/** What runs a gesture loop: its events go to onEvent, its state is state. */
interface EventTarget {
    suspend fun run(scope: EventScope, onEvent: (Any?) -> Unit, state: EventState)
}

/** The scope's own coroutine: the block runs in a child scope that then stays until cancelled (it never returns). */
object Scopes {
    @JvmStatic
    suspend fun runScoped(block: suspend (Any?) -> Any?): Nothing = coroutineScope {
        block(this)
        awaitCancellation()
    }
}

/**
 * The merged lambda of the gesture and scroll blocks: kind 0 runs the target's gesture loop (scope, onEvent, state, target),
 * kind 5 the scroll-into-view animation (animation state, node, spec, job).
 */
@Suppress("UNCHECKED_CAST")
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> (fourth as EventTarget).run(first as EventScope, second as (Any?) -> Unit, third as EventState)
        else -> (second as ScrollIntoViewNode).animate(first as ScrollAnimationState, third as ScrollSpec, fourth as kotlinx.coroutines.Job)
    }
}

/** The spec of an animation (AnimationSpec). */
interface MotionSpec

/** Compose's LazyListState as the scroll-to-message code uses it. */
interface ListController {
    suspend fun scrollToItem(index: Int, scrollOffset: Int)

    companion object {
        @JvmStatic
        suspend fun scrollToItem(controller: ListController, index: Int) = controller.scrollToItem(index, 0)
    }
}

/** Compose's IntRect. */
typealias IntBounds = l92

/** Compose's IntRect.toAndroidRect. */
object BoundsConversions {
    @JvmStatic
    fun toAndroidRect(bounds: l92): Rect = Rect(bounds.a, bounds.b, bounds.c, bounds.d)
}

/** Compose's scroll capture callback: draws the requested area into the capture session and gives the area drawn. */
interface ScrollCaptureHandler {
    suspend fun capture(session: ScrollCaptureSession, bounds: l92): l92

    companion object {
        @JvmStatic
        suspend fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: l92): l92 =
            handler.capture(session, bounds)
    }
}

/** The state of a bring-into-view scroll animation. */
interface ScrollAnimationState

/** How a bring-into-view scroll animates. */
interface ScrollSpec

/** Compose's content-in-view node: its bring-into-view requests, its scroll lock and the flags of a running animation. */
interface ScrollIntoViewNode {
    val requests: Requests
    var isAnimating: Boolean
    var trackingFocus: Boolean
    val mutex: PriorityMutex

    /** Scrolls until the requests are in view. */
    suspend fun animate(state: ScrollAnimationState, spec: ScrollSpec, job: kotlinx.coroutines.Job): Any?

    /** The waiting bring-into-view requests. */
    interface Requests {
        fun resumeAll()

        fun cancelAll(cause: Throwable?)
    }
}

/** MutatorMutex.mutate: a mutation of at least the running one's priority interrupts it; one runs at a time. */
suspend fun PriorityMutex.mutate(priority: MutationPriority, block: suspend (Any?) -> Any?): Any? = coroutineScope {
    val mutator = ActiveMutator(priority, coroutineContext.job)
    while (true) {
        val old = currentMutator.get()
        if (old == null || priority.ordinal >= old.priority.ordinal) {
            if (currentMutator.compareAndSet(old, mutator)) {
                old?.job?.cancel(InterruptedMutationException("Mutation interrupted", 0))
                break
            }
        } else {
            throw CancellationException("Current mutation had a higher priority")
        }
    }
    mutex.withLock {
        try {
            block(null)
        } finally {
            currentMutator.compareAndSet(mutator, null)
        }
    }
}

// ---- Compose: the infinite animation loop ----

/** The infinite transition a frame loop drives. */
typealias FrameTarget = FrameDriver

/** The loop's frame step (kind 3): reads the context's duration scale into scale, then drives the target (the state overrides the frame time when it holds one). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FrameStep(
    override: androidx.compose.runtime.MutableState<Any?>,
    target: FrameDriver,
    scale: Ref.FloatRef,
    scope: CoroutineScope,
    kind: Int
): FrameStep = FrameStep(object : FrameDriver {
    override fun onFrame(frameTimeNanos: Long, ignored: Float) {
        scale.element = ContextScales.scaleOf(scope.coroutineContext)
        target.onFrame((override.value as? Long) ?: frameTimeNanos, scale.element)
    }
}, 1.0f)

/** coroutineContext's MonotonicFrameClock. */
fun FrameClocks.of(context: CoroutineContext): ParentFrameClock = clockOf(context)

/** Reads the duration scale of the scope's context (snapshotFlow { coroutineContext.durationScale }). */
@Suppress("UNUSED_PARAMETER")
class ScaleReader(arity: Int, private val scope: Any?) : Function0<Any?> {
    override fun invoke(): Any? = ContextScales.scaleOf((scope as CoroutineScope).coroutineContext)
}

/** Compose's animation entry points: snapshotFlow of the duration scale, animate(from, to, spec, block). */
object Animations {
    @JvmStatic
    fun snapshotFlowOf(reader: ScaleReader): Flow<Float> = FlowFactories.snapshotFlowOf(reader).map { it as Float }

    /** The stand-in does not animate: the block gets the end value (velocity 0) at once. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun animateFloat(start: Float, end: Float, initialVelocity: Float = 0.0f, animationSpec: Any?, block: (Float, Float) -> Unit) {
        block(end, 0.0f)
    }

    /** rememberInfiniteTransition(label) (pk0.Q): the stand-in does not animate. */
    @JvmStatic
    fun rememberInfinite(label: String, composer: UiComposer, changed: Int): LoopingTransition = pk0.Q(label, composer, changed)

    /** InfiniteTransition.animateFloat(initial 0, target, infiniteRepeatable spec, label) (pk0.p): the value stays at its start, 0. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(transition: LoopingTransition, target: Float, spec: LoopSpec, label: String, composer: UiComposer, changed: Int,
                     mask: Int): x62.Animated = x62.Animated(kf3.a0(0.0f))
}

/** tween(durationMillis). */
object AnimationSpecs {
    @JvmStatic
    fun timed(durationMillis: Int): TimedSpec = la2.l1(durationMillis, 0, null, 6)
}

// ---- Compose: a seekable transition's controller ----

/** A running transition: the time it has left (nanoseconds). */
interface Transition {
    val remainingNanos: kb5
}

/** A seekable transition state: its current target, its progress toward it, the transition waiting to run and the lock runs take. */
interface TransitionController {
    val currentTarget: kb5
    val progress: FloatState
    val pendingTransition: Any?
    val mutex: Mutex

    /** Runs the pending transition toward the target. */
    suspend fun runPending(pending: Any, target: Any?)
}

object TransitionLocks {
    @JvmStatic
    suspend fun withLock(mutex: Mutex, task: suspend () -> Unit) = mutex.withLock { task() }
}

/** The pending transition's run under the controller's lock. */
class TransitionTask(
    private val pending: Any,
    private val controller: TransitionController,
    private val target: Any?,
    completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = controller.runPending(pending, target)
}

/** animate's block (kind 17): the controller's progress follows the animated value. */
@Suppress("UNUSED_PARAMETER")
class ProgressUpdater(scope: CoroutineScope, private val controller: TransitionController, target: Any?, kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        controller.progress.setFloatValue(value)
    }
}

// ---- produceState and a loaded-resource cache ----

/** ProduceStateScope: the produced value, and the state it is shown in. */
interface ValueProducer {
    var value: Any?
    val current: kb5
}

/** A loaded resource. */
interface LoadedResource

/** Nothing loaded. */
object EmptyResource : LoadedResource

/** A resource given as is (never replaced by a load). */
interface FixedResource : LoadedResource

/** What to load: its cache key. */
interface ResourceRequest {
    val key: Any
}

/** A resource loaded from the network. */
interface RemoteResource : ResourceRequest

/** A resource loaded from the device. */
interface LocalResource : ResourceRequest

/** Loaded resources by key and the loads running; each load runs once in scope however many wait for it. */
class ResourceCache(@JvmField val scope: CoroutineScope, private val loader: suspend (ResourceRequest) -> LoadedResource?) {
    @JvmField val lock = Any()
    @JvmField val inFlight = HashMap<Any, Deferred<LoadedResource?>>()
    private val loaded = HashMap<Any, LoadedResource>()

    /** The loaded resource of the key (under lock). */
    fun cached(key: Any): LoadedResource? = loaded[key]

    suspend fun load(request: ResourceRequest): LoadedResource? {
        try {
            val result = loader(request)
            if (result != null) {
                synchronized(lock) { loaded[request.key] = result }
            }
            return result
        } finally {
            synchronized(lock) { inFlight.remove(request.key) }
        }
    }
}

/** The cache's load of one request (kind 5). */
@Suppress("UNUSED_PARAMETER")
class FetchTask(private val cache: ResourceCache, private val request: ResourceRequest, completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> LoadedResource? {
    override suspend fun invoke(scope: CoroutineScope): LoadedResource? = cache.load(request)
}
