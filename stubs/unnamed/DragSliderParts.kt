// Stand-in: the Compose pieces (bundled library code) that the drag handlers and SliderValueCoroutine name under the tree's
// names: the vertical drag loop of a pointer-input block, the gesture defaults, the semantics holder and keys of a scroll
// action, Material3's anchored-drag state and the animatable's send. The stand-in renderer runs no pointer-input blocks, so
// nothing in the build reaches the drag loop.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/** The drag detector's defaults: the slop a pointer moves before a drag starts (Compose's touch slop, 8 dp). */
object GestureDefaults {
    @JvmField val defaultValue: Float = 8f

    @JvmField val MIN_DISTANCE: Float = 8f
}

/**
 * The per-gesture block of a vertical drag (awaitEachGesture's body): onDragStart(Offset) at the first down, onDrag(change,
 * dy) while the pointer moves, onDragEnd when it goes up, onDragCancel when another handler consumed the change.
 */
class DragGestureLoop(
    private val onDragStart: Function1<Any?, Any?>,
    private val onDrag: Function2<Any?, Any?, Any?>,
    private val onDragEnd: Function0<Any?>,
    private val onDragCancel: Function0<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { drag(scope as jf5) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun drag(scope: jf5) {
        var down: da4
        do {
            down = scope.c(PointerPass.Main).a.first()
        } while (!down.d || down.h)
        onDragStart.invoke(Elapsed(down.c))
        while (true) {
            val change = scope.c(PointerPass.Main).a.first()
            if (!change.d) {
                onDragEnd.invoke()
                return
            }
            if (change.b()) {
                onDragCancel.invoke()
                return
            }
            val dy = PackedOffset.y(change.c) - PackedOffset.y(change.g)
            if (dy != 0f) onDrag.invoke(change, dy)
        }
    }
}

/** A semantics node's holder (SliderValueCoroutine variant 0): the node whose configuration holds the scroll action. */
class CoroutineScope2Holder(@JvmField val node: SemanticsNode)

/** The semantics action keys variant 0 reads: scrollByOffset. */
object ActionKeys {
    @JvmField val offsetAction = PropertyKey("ScrollByOffset")
}

/** The semantics property keys variant 0 requires: the node's toggleable (checked) state. */
object PropertyKeys {
    @JvmField val checkedKey = PropertyKey("ToggleableState")
}

/** A card holding an anchored-drag state (SliderValueCoroutine variant 1). */
class Event3Holder(@JvmField val draggableState: AnchoredDragState)

/**
 * Material3's AnchoredDraggableState as a settle reads it: the current value, the offset, the anchor a release goes to
 * (past the velocity threshold the next anchor in the fling's direction, else the nearest), confirmValueChange.
 */
class AnchoredDragState(
    initial: Float,
    private val anchors: FloatArray,
    private val velocityThreshold: Float,
    private val confirmValueChange: (Float) -> Boolean,
) {
    @JvmField val valueState: SnapshotState = kf3.a0(initial)

    @JvmField var offsetValue: Float = initial

    fun offset(): Float = offsetValue

    fun computeTarget(offset: Float, velocity: Float, current: Any?): Float {
        if (anchors.isEmpty()) return current as Float
        val sorted = anchors.sorted()
        if (abs(velocity) >= velocityThreshold) {
            return if (velocity > 0) sorted.firstOrNull { it > offset } ?: sorted.last() else sorted.lastOrNull { it < offset } ?: sorted.first()
        }
        return sorted.minBy { abs(it - offset) }
    }

    fun confirmChange(value: Float): Boolean = confirmValueChange(value)
}

/** Animatable.snapTo under the name the drag handlers' launched step calls it (send): the value goes to the target at once. */
interface PointerChannel {
    suspend fun send(value: Float)
}

/** LazyListState.scrollToItem(index)'s scroll block (kind 13 of the merged lambda): the item becomes the first visible one. */
class ScrollToLambda(
    private val state: LayoutNode2,
    private val index: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.snapToItem(index, 0)
        return Unit
    }
}
