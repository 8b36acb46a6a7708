// Stand-in: the Compose animation parts GroupSyncCoroutine drives, under the tree's names (bundled library code): a seekable transition (EntryTransition), an Animatable (ValueAnimation), a pager's snap settling (SnapHost), the motion duration scale (ContextScales) and a frame loop step (FrameStep).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The state a transition goes to (a back stack entry, say). */
typealias TransitionTarget = Any

/** A seekable transition between entries: the current and pending targets, its driver while attached, its lock. */
interface EntryTransition {
    val current: StateFlow<Any?>
    val pending: StateFlow<Any?>
    val driver: Any?
    val mutex: Mutex

    /** Seeks the transition by the fraction toward the target. */
    suspend fun advance(fraction: Float, target: Any?)

    /** Switches the transition to the target at once. */
    suspend fun snapTo(target: Any?, driver: Any)
}

/** The switch GroupSyncCoroutine runs under the transition's lock. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EntrySwitch(transition: EntryTransition, target: Any?, driver: Any, completion: kotlin.coroutines.Continuation<*>?): suspend () -> Unit =
    { transition.snapTo(target, driver) }

object Mutexes {
    suspend fun runLocked(mutex: Mutex, action: suspend () -> Unit) = mutex.withLock { action() }
}

/** Holds an animation. */
interface AnimationHolder {
    val animation: Any
}

/** How an animation runs (its spec). */
interface AnimationPlan

/** A float animation: animates to the target with the plan. */
interface ValueAnimation {
    suspend fun animateTo(target: Float, plan: AnimationPlan)
}

/** Where a snapping scroll settles. */
interface SettlePoint

/** Settles a scroll on a point. */
interface Settler {
    suspend fun settleTo(point: SettlePoint)
}

interface SnapState {
    val settler: Settler
}

/** A snapping pager: its scroll scope (a function scrolling by pixels, giving what it consumed) and its state. */
interface SnapHost {
    val scrollTarget: Any
    val state: SnapState
}

object ScrollSteps {
    @Suppress("UNCHECKED_CAST")
    fun scrollBy(target: Any, pixels: Float): Float = (target as (Float) -> Float)(pixels)
}

/** The motion duration scale element of a coroutine context. */
interface DurationScale : CoroutineContext.Element {
    val scaleFactor: Float
}

object ContextScales {
    /** The context's duration scale, 1 when it has none. */
    fun scaleOf(context: CoroutineContext): Float =
        context.fold(null as DurationScale?) { found, element -> found ?: element as? DurationScale }?.scaleFactor ?: 1f
}

/** What runs on each frame of a loop. */
interface FrameDriver {
    fun onFrame(frameTimeNanos: Long, scale: Float)
}

/** One frame of a loop: the driver runs with the frame time and the duration scale. */
class FrameStep(val driver: FrameDriver, val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = driver.onFrame(frameTimeNanos, scale)
}

/** Waits for the next frame and runs the step in it (withFrameNanos). */
suspend fun ParentFrameClock.awaitFrame(step: FrameStep): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> withFrameNanos(continuation, step) }
