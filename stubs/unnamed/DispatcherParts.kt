// Stand-in: the kotlinx flow operators (collector with its continuation spelled out, first, drop, takeWhile, AbortFlowException, SharingCommand, Ref boxes) and Compose's interaction, ripple and offset shapes under the names NotifyEventDispatcher uses (bundled library code). Nothing in the tree builds that dispatcher, so a body only a running node reaches throws.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** A FlowCollector as decompiled merged classes write it: emit with its continuation spelled out. */
interface ExplicitCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

/** kotlinx's SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE). */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

/** Kotlin's Ref.BooleanRef under its readable name (value). */
typealias BoolBox = BooleanHolder

/** Kotlin's Ref.ObjectRef under its readable name (value). */
typealias NothingHolder = ResultRef

/** Kotlin's Ref.IntRef: a captured, mutable int. */
class IntBox {
    @JvmField
    var value: Int = 0
}

/** Kotlin's Ref.LongRef: a captured, mutable long. */
class LongBox {
    @JvmField
    var value: Long = 0L
}

/** kotlinx's flow helpers as the merged class calls them (first() with an explicit continuation). */
object ChallengeToken {
    @JvmStatic
    fun awaitFirst(flow: Flow<*>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.first() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    // --- TaskCoroutine's calls ---

    /** Flow.collect(collector) with an explicit continuation (TaskCoroutine 2). */
    @JvmStatic
    fun collectWith(flow: Flow<*>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The per-key conversion of TaskCoroutine 3 before encoding; which library function it is is not known (no caller in the build). */
    @JvmStatic
    fun convertKey(key: String): Any? = throw UnsupportedOperationException("ChallengeToken.convertKey: library function not known")
    // --- end TaskCoroutine's calls ---
}

/** A suspend predicate of takeWhile / first { }: test with its continuation. */
interface Predicate2 {
    fun test(value: Any?, continuation: Continuation<Any?>): Any?
}

/** kotlinx's AbortFlowException: stops a collection early; owner is the collector that threw it. */
class Ignored2(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}

// --- interactions (Compose's Interaction and its press, hover and focus events) ---

/** Compose's Interaction under the merged name the dispatcher uses (StateEvent). */
typealias AuthorizationState = StateEvent

/** PressInteraction: the press events. */
interface PressEvent : StateEvent

/** PressInteraction.Press at a packed position. */
class PressStart(@JvmField val pressPosition: Long) : PressEvent

/** PressInteraction.Release of press. */
class PressRelease(@JvmField val press: PressStart) : PressEvent

/** PressInteraction.Cancel of press. */
class PressCancel(@JvmField val press: PressStart) : PressEvent

/** HoverInteraction.Enter. */
class HoverEnter : StateEvent

/** HoverInteraction.Exit of enter. */
class HoverExit(@JvmField val enter: HoverEnter) : StateEvent

/** FocusInteraction.Focus. */
class FocusGained : StateEvent

/** FocusInteraction.Unfocus of focus. */
class FocusLost(@JvmField val focus: FocusGained) : StateEvent

/** The interactions in progress, in order. */
class InteractionList {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    val size: Int
        get() = items.size

    fun add(item: Any?): Boolean = items.add(item)

    fun remove(item: Any?): Boolean = items.remove(item)
}

/** The holder of an interaction flags state (1 focus, 2 hover, 4 press). */
class StateSubscriber {
    @JvmField
    val state: java.util.concurrent.atomic.AtomicInteger = java.util.concurrent.atomic.AtomicInteger()
}

// --- ripple and state layer (material ripple); the stand-in draws nothing ---

/** RippleAlpha: the pressed alpha among others. */
class RippleAlpha(@JvmField val pressed: Float)

/** A running ripple. */
interface RippleState {
    fun start(press: StateEvent, bounded: Boolean, radius: Float, size: Long, color: Long, alpha: Float, onInvalidate: Any?)

    fun finish()
}

/** The ripple container the node draws in. */
interface RippleCache {
    fun obtain(config: Config5): RippleState
}

/** Ripples.create(source): the ripple container of a view; the stand-in draws none. */
fun Ripples.create(source: Any?): RippleCache =
    throw UnsupportedOperationException("Ripples.create(container): the stand-in draws no ripple")

/** The hover/focus state layer of a ripple. */
class StateLayer(@JvmField val color: Any?, @JvmField val bounded: Boolean) {
    fun handle(interaction: StateEvent, scope: CoroutineScope2) {
        throw UnsupportedOperationException("StateLayer.handle: the stand-in draws no state layer")
    }
}

/** The ripple node's settings and state. */
class Config5(
    @JvmField val rippleSource: Any?,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: kb5,
    @JvmField val alpha: kb5,
    @JvmField val onInvalidate: Any?,
    @JvmField val stateLayer: StateLayer,
) {
    @JvmField
    var rippleCache: RippleCache? = null

    @JvmField
    var size: Long = 0L

    @JvmField
    val ripple: SlotValue = SlotValue()
}

/** A mutable slot (the ripple in progress). */
class SlotValue {
    @JvmField
    var value: Any? = null
}

/** The indication node: presses before attach wait in pending. */
class IndicationNode(@JvmField val color: Any?, @JvmField val bounded: Boolean) {
    @JvmField
    var attached: Boolean = false

    @JvmField
    val pending: MutableList<Any?> = ArrayList()

    @JvmField
    var stateLayer: StateLayer? = null

    fun handlePress(press: PressEvent) {
        throw UnsupportedOperationException("IndicationNode.handlePress: the stand-in draws no ripple")
    }
}

/** A node drawn pressed while presses are in flight. */
class PressNode {
    @JvmField
    var pressed: Boolean = false
}

// --- offsets ---

/** Compose's Offset (packed) under its other name. */
typealias Timestamp = PackedOffset

/** Animatable<Offset>: its target state and snapTo with an explicit continuation. */
class AnimatedOffset(@JvmField val animation: OffsetAnimation) {
    fun snap(continuation: Continuation<Any?>, offset: Timestamp): Any? {
        animation.target.value = offset
        return Unit
    }
}

/** The animation's target value. */
class OffsetAnimation(@JvmField val target: SlotValue)

/** A node holding an animated offset. */
class OffsetNode(@JvmField val offset: AnimatedOffset)

/** The suspend block animating an offset toward packed (variant: the merged lambda's case); the stand-in animates nothing. */
class OffsetJob(@JvmField val owner: Any?, @JvmField val packed: Long, completion: Continuation<Any?>?, @JvmField val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("OffsetJob $variant: body not in the tree")
}

/** Selects one key of an emitted map. */
class KeyedSelector(@JvmField val key: Any?)

