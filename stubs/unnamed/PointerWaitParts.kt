// Stand-in: Compose's pointer waits as StateMachineLambda's state machines call them (bundled library code):
// awaitPointerEvent and awaitFirstDown with the machine's own frame as the continuation, the release wait, the
// change checks (changedToUp, isOutOfBounds), the release outcomes of waitForUpOrCancellation, and a sequence's yield.
// The stand-in renderer delivers no pointer events, so none of these waits ends while the app runs.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** awaitPointerEvent(pass), called by a decompiled state machine with its own frame as the continuation. */
fun PointerScope.awaitEvent(pass: PointerPass, continuation: Continuation<Any?>): Any? =
    suspend { awaitEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation)

/** The view configuration, as the release wait reads it. */
val PointerScope.config: ViewConfig get() = viewConfig()

/** The pointer-input node's size (an IntSize, packed). */
fun PointerScope.boundsSize(): Long = node.size

/** extendedTouchPadding (a Size, packed): the stand-in configuration has no minimum touch target, so none. */
val ViewConfig.touchPadding: Long get() = 0L

/** The change's position (a packed Offset), as the tap-outside check reads it. */
val PointerChange.offset: Long get() = position

/** LayoutCoordinates.localToRoot. */
fun ih2.toRoot(position: Long): Long = localToRoot(position)

object PointerChecks {
    /** A change the holder takes while its key is current: one that moved and that nothing consumed yet. */
    @JvmStatic
    fun shouldConsume(change: PointerChange): Boolean = !change.consumed && change.position != change.previousPosition

    /** changedToUp: the pointer was down and is up now, unconsumed. */
    @JvmStatic
    fun isUp(change: PointerChange): Boolean = !change.consumed && change.previousPressed && !change.pressed

    /** isOutOfBounds(size, extendedTouchPadding): positions are packed Offsets, size an IntSize, padding a Size. */
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, padding: Long, size: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding ushr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }
}

object PointerIds {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

object ScopeChecks {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

object GestureAwait {
    /** awaitFirstDown(requireUnconsumed, pass): the first event whose changes all went down. */
    @JvmStatic
    fun awaitFirstDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass, continuation: Continuation<Any?>): Any? =
        suspend {
            var down: PointerChange
            while (true) {
                val changes = (scope.awaitEvent(pass) as State).changes
                if (changes.all { !it.previousPressed && it.pressed && (!requireUnconsumed || !it.consumed) }) {
                    down = changes[0]
                    break
                }
            }
            down
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** awaitFirstDown$default: unconsumed, in the Main pass. */
    @JvmStatic
    fun awaitFirstDownWithDefaults(scope: PointerScope, continuation: Continuation<Any?>, mask: Int): Any? =
        awaitFirstDown(scope, true, PointerPass.Main, continuation)
}

object PointerWaits {
    /** Waits in the pass until no pointer is down (awaitAllPointersUp). */
    @JvmStatic
    fun awaitRelease(scope: PointerScope, pass: PointerPass, continuation: Continuation<Any?>): Any? =
        suspend {
            while ((scope.awaitEvent(pass) as State).changes.any { it.pressed }) {
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** waitForUpOrCancellation's outcomes: every pointer went up (the first change), the event was cancelled, or consumed. */
sealed interface ReleaseOutcome

class CompletedRelease(@JvmField val change: PointerChange) : ReleaseOutcome

object InterruptedRelease : ReleaseOutcome

object CanceledRelease : ReleaseOutcome

/** A sequence builder's scope: yieldItem hands the item on and keeps the frame until the next one is wanted. */
interface ItemSink {
    fun yieldItem(continuation: Continuation<Any?>, item: Any?)
}

/** The source of a generated sequence's items; null ends it. */
fun interface Producer {
    fun next(): Any?
}

// --- the tap waits of AwaitUtils (Compose's TapGestureDetector) ---

/** A tap callback (onDoubleTap, onLongPress, onTap: the position, a packed Offset). */
typealias TapHandler = Function1<Any?, Any?>

/** The timeout wait's marks: the block stored no result yet (NOT_SET), the wait timed out (FAILED). */
@JvmField val NOT_SET: Any = Any()

@JvmField val FAILED: Any = Any()

/** PointerEventTimeoutCancellationException: withTimeout on the pointer scope ran out. */
class DelayException(timeMillis: Long) : java.util.concurrent.CancellationException("Timed out waiting for $timeMillis ms")

/** coroutineScope { block(this) } with a decompiled block (scope, continuation): the tap detector's own scope. */
@JvmName("runScopedSuspending")
suspend fun AwaitUtils.runScoped(block: Function2<Any?, Any?, Any?>): Any? = kotlinx.coroutines.coroutineScope {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
}

/** runScoped called by a decompiled state machine with its own frame as the continuation. */
fun AwaitUtils.runScoped(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
    suspend { runScoped(block) }.startCoroutineUninterceptedOrReturn(continuation)

/** launch(start) with a decompiled block (scope, continuation). */
fun kotlinx.coroutines.CoroutineScope.launch(start: kotlinx.coroutines.CoroutineStart, block: SuspendFunction2): kotlinx.coroutines.Job =
    launch(start = start) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
    }

/**
 * detectTapAndPress's body (the role AwaitUtils.launchScoped builds under CoroutineBlock2): each gesture in turn
 * (awaitEachGesture, DelayUtil.execute) on the pointer scope; the stand-in starts no gesture, so it waits until cancelled.
 */
class TapPressBlock(
    @JvmField val channel: EventChannel2,
    @JvmField val onPress: Any?,
    @JvmField val onTap: Any?,
    @JvmField val pressScope: DensityWrapper,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        DelayUtil.execute(channel, this, continuation as Continuation<*>)
}

// --- the drag helpers of DragGestureCoroutine.kt ---

/** Where a drag past the slop went (the slop callback stores the over-slop offset; Offset.Unspecified until then). */
class DragTracker {
    @JvmField var offset: Long = 0x7fc000007fc00000L
}

/** A drag wait's outcome: the pointer moved past the slop, went up, or the gesture was cancelled. */
enum class DragOutcome { Drag, Up, Cancel }

/** The pointer-input node of an await scope: its current event. */
class AwaitNode(@JvmField var currentEvent: PointerEventState)

/** Compose's AwaitPointerEventScope as the drag helpers receive it. */
interface PointerAwaitScope {
    val node: AwaitNode

    fun viewConfig(): ViewConfig

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEventState

    /** The change went up (changedToUpIgnoreConsumed). */
    fun isReleased(change: PointerChange): Boolean = change.previousPressed && !change.pressed
}

/** awaitFirstDown(requireUnconsumed = false): the first change of an event whose pointers all went down. */
suspend fun PointerAwaitScope.awaitDown(): PointerChange {
    while (true) {
        val changes = awaitPointerEvent(PointerPass.Main).changes
        if (changes.all { !it.previousPressed && it.pressed }) return changes[0]
    }
}

/**
 * awaitTouchSlopOrCancellation(pointerId, onSlop): follows the pointer until it moved past the touch slop, then hands the
 * change to onSlop and returns it if onSlop consumed it; null when the pointer went up or another handler consumed it.
 */
suspend fun PointerAwaitScope.awaitSlopOrCancel(pointerId: Long, onSlop: Function1<Any?, Any?>): PointerChange? {
    val slop = viewConfig().touchSlop
    var dx = 0f
    var dy = 0f
    while (true) {
        val change = awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.id == pointerId } ?: return null
        if (change.consumed || !change.pressed) return null
        dx += Float.fromBits((change.position ushr 32).toInt()) - Float.fromBits((change.previousPosition ushr 32).toInt())
        dy += Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        if (Math.hypot(dx.toDouble(), dy.toDouble()) >= slop) {
            onSlop(change)
            if (change.consumed) return change
            dx = 0f
            dy = 0f
        }
    }
}
