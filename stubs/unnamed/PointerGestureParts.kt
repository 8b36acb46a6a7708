// Stand-in: Compose's pointer-input, gesture and interaction shapes under the tree's names (bundled library code): the
// AwaitPointerEventScope (jf5), the press interactions, the interaction source, and small list helpers. The stand-in renderer
// shows plain Android views and delivers no pointer events to Compose gesture code, so nothing here runs a gesture; a body
// that only a running gesture reaches throws.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An IllegalStateException with the message (Kotlin's error(), as the decompiled state machines call it). */
fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())

/** Kotlin's list helpers as the tree spells them: Lists.of (listOf), Lists.last. */
object Lists {
    @JvmStatic
    fun <T> of(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}

/**
 * Compose's AwaitPointerEventScope under the renamed name jf5: c awaitPointerEvent(pass), d() extendedTouchPadding (a packed
 * size), e() the view configuration, g withTimeoutOrNull(millis, block), k the pointer-input node (its C: the bounds size).
 */
interface jf5 {
    val k: PointerBounds

    suspend fun c(pass: PointerPass): PointerChanges

    fun d(): Long

    fun e(): ViewConfig

    suspend fun g(timeMillis: Long, block: Any?): Any?
}

/** The pointer-input node as jf5.k: C is the packed size of its bounds. */
class PointerBounds(@JvmField var C: Long)

/** Compose's PointerEvent as jf5.c gives it: a = the changes. */
class PointerChanges(@JvmField val a: List<da4>) {
    // --- FlingSettler's read of a change's movement ---
    companion object {
        /** positionChangeInternal(ignoreConsumed): the movement since the last event (a packed Offset); none once consumed. */
        @JvmStatic
        fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long =
            if (!ignoreConsumed && change.consumed) 0L else PackedOffset.minus(change.position, change.previousPosition)
    }
}

// --- interactions: Compose's Interaction is StateEvent, its press events PressStart / PressRelease / PressCancel ---

typealias Interaction = StateEvent

/** PressInteraction.Press. */
typealias Press = PressStart

/** PressInteraction.Cancel. */
typealias Cancel = PressCancel

/** PressInteraction.Release (the class name Release is the updater's). */
fun Release(press: PressStart): PressRelease = PressRelease(press)

/**
 * Compose's MutableInteractionSource under the name InteractionSink: emit suspends (StateSink.emit), and a decompiled state
 * machine calls it with its own frame as the continuation.
 */
interface InteractionSink : StateSink {
    fun emit(interaction: Any?, continuation: Continuation<Any?>): Any? =
        suspend { send(interaction) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// --- press and hover nodes ---

/** Compose's PressGestureScope: tryAwaitRelease waits for the pointer to go up (true) or be cancelled (false). */
interface PressScope {
    suspend fun tryAwaitRelease(): Boolean
}

/** Compose's AbstractClickableNode as a press reads it: the press in progress and the delayed press start. */
interface PressableNode {
    var pressInteraction: PressStart?

    /** Emits the press after the tap timeout (a press that turns into a scroll never shows). */
    suspend fun startPress(position: Long, interactions: InteractionSink)
}

/** HoverInteraction.Exit of a hover enter (NoOpHandler is the enter). */
class SessionClose(@JvmField val enter: NoOpHandler) : StateEvent

/** Compose's PointerInputModifierNode: onPointerEvent(event, pass, bounds), onCancelPointerInput, and the node's scope. */
interface PointerEventHandler {
    fun handlePointerEvent(event: State, pass: PointerPass, size: Long)

    fun onCancel()

    fun onDetached() {
    }

    /** The node's coroutine scope: a node has one only while attached, and the stand-in attaches no nodes. */
    fun scope(): kotlinx.coroutines.CoroutineScope =
        throw IllegalStateException("the node is not attached (the stand-in renderer attaches no modifier nodes)")
}

/** The hover node's launched step (scope, continuation): case 0 opens the hover session, any other closes it (runDualStep). */
class DualStepCoroutine(
    private val owner: SessionController,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { runDualStep(owner, caseIndex) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// --- the pointer event as the merged name State carries it ---

/** Compose's PointerEvent: its changes and its type (PointerEventType: 1 press, 2 release, 3 move, 4 enter, 5 exit). */
class PointerEventState(@JvmField val changes: List<PointerChange>, @JvmField val type: Int) : State {
    override fun getValue(): Any = this
}

/** The pointer event's type, when the merged State is a pointer event. */
val State.type: Int get() = (this as PointerEventState).type

/** The pointer event's changes, when the merged State is a pointer event. */
val State.changes: List<PointerChange> get() = (this as PointerEventState).changes

/** PointerInputChange.isConsumed. */
fun PointerChange.isConsumed(): Boolean = consumed

// --- the gesture callbacks of an event source's sync block (SyncCoroutine) ---

/** A gesture callback that reports to an event source (kind: which callback of the gesture it is). */
open class SourceCallback(@JvmField val source: EventSource, @JvmField val kind: Int)

/** The per-gesture block of awaitEachGesture (case 0). */
class NestedLambda(@JvmField val requirement: AddressRequirement, source: EventSource, completion: Any?, kind: Int) :
    SourceCallback(source, kind)

/** onDragStart. */
class StartCallback(source: EventSource, kind: Int) : SourceCallback(source, kind)

/** onDrag. */
class MoveCallback(kind: Int, source: EventSource) : SourceCallback(source, kind)

/** onDragEnd (kind 0) and onDragCancel (kind 1), under the merged name RuleNode (the class RuleNode is a rule tree's node). */
fun RuleNode(source: EventSource, kind: Int): SourceCallback = SourceCallback(source, kind)

/** The tap callbacks (case 1), under the merged name FocusTraversal (the class FocusTraversal is the focus search). */
fun FocusTraversal(source: EventSource, completion: Any?, kind: Int): SourceCallback = SourceCallback(source, kind)

/** A drag handler's launched step (scope, continuation); kind 5: the animatable it was given animates back to 0. */
class BlockAction(private val target: Listener2, completion: Continuation<Any?>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { target.animateTo(0f, null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
