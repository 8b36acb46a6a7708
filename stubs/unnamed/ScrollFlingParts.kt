// Stand-in: Compose foundation's scrolling, overscroll, fling and nested-scroll shapes under the tree's names (bundled library
// code): the scroll controller (ScrollingLogic as Controller), the overscroll edge effects, the scrollable state's mutator,
// the nested fling dispatch and the fling timing source. The stand-in renderer shows plain Android views and scrolls nothing
// itself; these carry the state and hand-offs their callers use, and a body that only a running scroll reaches throws.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.widget.EdgeEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A scrollable state's bounds: whether it can still scroll forward or backward. */
interface ScrollBounds {
    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean

    /** The same under the names FlingAnimation reads (positiveGuard). */
    fun canMoveForward(): Boolean = canScrollForward()

    fun canMoveBackward(): Boolean = canScrollBackward()
}

/** Whether a scrollable state is scrolling (its isScrollInProgress state: value() is a Boolean). */
interface ScrollRunning {
    fun value(): Any?
}

/** The holder of the controller that takes a scroll delta (the nested scroll chain's self node). */
class ControllerHolder(@JvmField var controller: Any?)

/**
 * Compose's ScrollingLogic under the name Controller: the axis of the current scroll (axis), the overscroll effect (job),
 * the scrollable state (state, positiveGuard), the holder of the controller deltas go to, the scope a delta is dispatched in,
 * whether it is scrolling (running), the fling animator and the orientation. The conversions turn a delta along the axis into
 * a packed offset and back, reversed when the layout is.
 */
abstract class Controller {
    @JvmField var axis: Int = 0
    @JvmField var job: Scroller? = null
    @JvmField var state: ScrollBounds? = null
    @JvmField var positiveGuard: ScrollBounds? = null
    @JvmField var holder: ControllerHolder = ControllerHolder(this)
    @JvmField var scrollScope: Any? = null
    @JvmField var running: ScrollRunning? = null
    lateinit var animator: Animator
    @JvmField var orientation: Orientation = Orientation.Vertical

    /** reverseIfNeeded of a delta. */
    abstract fun toState(delta: Float): Float

    /** A delta along the axis as a packed offset (toOffset). */
    abstract fun toNanos(delta: Float): Long

    /** The axis component of a packed offset (toFloat). */
    abstract fun toPosition(offset: Long): Float

    /** reverseIfNeeded, as FlingAnimation spells it on the way back. */
    abstract fun toFloat(value: Float): Float

    /** reverseIfNeeded of a velocity. */
    abstract fun adjustDirection(velocity: Float): Float

    companion object {
        /** performScroll(scope, delta, source): dispatches the delta through the scroll scope; what it consumed. */
        @JvmStatic
        fun fling(controller: Controller, scope: Any?, delta: Long, source: Int): Long =
            throw UnsupportedOperationException("scrolling is not in the stand-in renderer")
    }
}

/** The fling behaviour of a Controller: performFling(scope, initial velocity) gives the velocity left. */
abstract class Animator {
    abstract suspend fun animate(consumer: ScrollConsumer, velocity: Float): Float

    companion object {
        /** The suspend body TransitionContinuation re-enters (owner, system UI, controller, from, to): body not in the tree. */
        @JvmStatic
        suspend fun animate(owner: Animator?, ui: ManagedSystemUi?, controller: Controller?, from: Float, to: Float): Any? =
            throw UnsupportedOperationException("Animator.animate: body not in the tree")
    }
}

/** The scope a fling job runs in. */
typealias TaskScope = CoroutineScope

/** Compose's Velocity (a packed pair of floats) as a fling reads and copies it. */
object VectorMath {
    /** The x component of a packed velocity. */
    @JvmStatic
    fun horizontal(packed: Long): Float = PackedOffset.x(packed)

    /** The y component of a packed velocity. */
    @JvmStatic
    fun vertical(packed: Long): Float = PackedOffset.y(packed)

    /** Velocity.copy(x, y) with defaults: mask 1 keeps the packed x, mask 2 the packed y. */
    @JvmStatic
    fun withComponents(packed: Long, x: Float, y: Float, mask: Int): Long =
        PackedOffset.of(if (mask and 1 != 0) PackedOffset.x(packed) else x, if (mask and 2 != 0) PackedOffset.y(packed) else y)
}

/** The system UI a transition animates (its body is not in the tree). */
interface ManagedSystemUi

/** Compose's ScrollScope: scrollBy(delta) gives what was consumed. */
interface ScrollConsumer {
    fun decay(delta: Float): Float
}

/** Overscroll's edge flags and effects (left, right, top, bottom; a set edge has an effect, an active one is stretched). */
class EdgeFlags(@JvmField val context: android.content.Context?) {
    @JvmField var left: EdgeEffect? = null
    @JvmField var right: EdgeEffect? = null
    @JvmField var top: EdgeEffect? = null
    @JvmField var bottom: EdgeEffect? = null

    fun leftEffect(): EdgeEffect = left ?: EdgeEffect(context).also { left = it }

    fun rightEffect(): EdgeEffect = right ?: EdgeEffect(context).also { right = it }

    fun topEffect(): EdgeEffect = top ?: EdgeEffect(context).also { top = it }

    fun bottomEffect(): EdgeEffect = bottom ?: EdgeEffect(context).also { bottom = it }

    companion object {
        /** The edge has an effect. */
        @JvmStatic
        fun isSet(effect: EdgeEffect?): Boolean = effect != null

        /** The edge's effect is showing (not finished). */
        @JvmStatic
        fun isActive(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    }
}

/** A stretch edge effect with the distance it was pulled and the distance past which it lets go. */
class StretchEdgeEffect(context: android.content.Context?, @JvmField val maxDistance: Float) : EdgeEffect(context) {
    @JvmField var distance: Float = 0f
}

/**
 * Compose's AndroidEdgeEffectOverscrollEffect under the name Scroller: its edges, the fling state, whether the zero pulls
 * were made, the pulls along each edge (the part of the packed delta the edge took) and the release of all edges.
 */
class Scroller(@JvmField val edges: EdgeFlags) {
    @JvmField var flinging: Any? = null
    @JvmField var initialized: Boolean = false

    /** Pulls the effect by the amount (in pixels: the stand-in's edges have no size, so one pixel stands for the edge) and gives what it took. */
    private fun pull(effect: EdgeEffect, amount: Float): Float = effect.onPullDistance(amount, 0.5f)

    fun pullLeft(delta: Long): Float = pull(edges.leftEffect(), PackedOffset.x(delta))

    fun pullRight(delta: Long): Float = -pull(edges.rightEffect(), -PackedOffset.x(delta))

    fun pullTop(delta: Long): Float = pull(edges.topEffect(), PackedOffset.y(delta))

    fun pullBottom(delta: Long): Float = -pull(edges.bottomEffect(), -PackedOffset.y(delta))

    fun releaseAll() {
        for (effect in listOfNotNull(edges.left, edges.right, edges.top, edges.bottom)) effect.onRelease()
    }

    /** Asks for a redraw: the stand-in draws no edge effects. */
    fun invalidate() {
    }
}

/** Overscroll's fling states. */
object FlingUtils {
    /** The fling ended (no fling running any more). */
    @JvmStatic
    fun isTerminal(state: Any?): Boolean = state == null
}

/** NestedScrollSource: a user's drag (1) or a fling (2). */
object ScrollSource {
    @JvmField val userInput: Int = 1
    @JvmField val fling: Int = 2
}

/** Compose's ScrollableState under the name ScrollTarget. */
interface ScrollTarget {
    fun isInProgress(): Boolean

    fun dispatchDelta(delta: Float): Float

    /** scroll(priority, block): runs block on the state's scroll scope, one at a time. */
    fun perform(priority: ScrollPriority, block: SuspendFunction2, continuation: Continuation<Any?>): Any?
}

/** MutatePriority as a scroll takes it. */
enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** Compose's MutatorMutex: one mutation at a time. */
class MutatorLock {
    private val mutex = Mutex()

    suspend fun mutateWith(receiver: Any?, priority: ScrollPriority, block: SuspendFunction2): Any? =
        mutex.withLock { (block as suspend (Any?) -> Any?).invoke(receiver) }
}

/** The ScrollScope of a scale state: scrollBy hands the delta to the state. */
class ScaleScrollScope(@JvmField val state: ScrollTarget) : ScrollConsumer {
    override fun decay(delta: Float): Float = state.dispatchDelta(delta)
}

/** The block of a scale state's scroll: under its mutator, the caller's block runs on its scroll scope. */
class ScrollBlock(
    private val owner: AnimatedScaleState,
    private val priority: ScrollPriority,
    private val block: SuspendFunction2,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.mutator.mutateWith(owner.scrollSource, priority, block)
}

/** A scrollable node's fling owner: its controller. */
interface FlingOwner {
    val controller: Controller
}

/** A velocity (packed x, y) as a nested fling returns it. */
class FlingVelocity(@JvmField val value: Long)

/** A nested scroll connection node: attached, and its fling callbacks. */
interface ScrollConnectionNode {
    val isAttached: Boolean

    suspend fun onPreFling(velocity: Long): FlingVelocity

    suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity
}

/** Compose's node traversal: the nearest ancestor of the same kind (the stand-in attaches no nodes, so none). */
object NodeTraversal {
    @JvmStatic
    fun findAncestor(node: Any?): Any? = (node as? ModifierNodeBase)?.parent
}

/** The nested scroll dispatcher as a fling job calls it with its own frame. */
interface PostFlingDispatcher {
    fun dispatchPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?
}

/** The scroll node that reports a fling's velocity through its nested dispatcher. */
interface ScrollOwner {
    val dispatcher: PostFlingDispatcher
}

/** A duration value (its millis in a) with its arithmetic: d(a, b) is the later of a and b. */
class my5(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(first: Long, second: Long): Long = maxOf(first, second)
    }
}

/** The timing source of a fling: u0 the wait before a frame, S the delay of a velocity. */
interface kq3 {
    suspend fun u0(l: Long, i: Long): my5

    fun S(l: Long, i: Int, l1: Long): Long

    /** u0 in the form DelayedContinuation re-enters. */
    fun computeDelaySuspend(l: Long, i: Long, continuation: Continuation<Any?>): Any? =
        suspend { u0(l, i) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<my5>)
}

/** A fling's decay (finished, and the adjustment of a value). */
interface FlingDecayState {
    fun isFinished(): Boolean

    fun adjust(value: Float): Float
}

/** The state a fling's timing follows: whether it settled, its decay, and the conversions between velocity, value and delay. */
interface FlingState {
    val settled: Boolean
    val decay: FlingDecayState

    suspend fun awaitDelay(millis: Long): my5

    fun toVelocity(packed: Long): Float

    fun toValue(value: Float): Float

    fun toDelay(value: Float): Long
}
