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
