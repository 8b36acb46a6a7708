// Stand-in: the Compose pieces (bundled library code) PointerDragHandler2 names: LayoutCoordinates as the drag handle's host
// maps a position (ih2 is one), and detectVerticalDragGestures' per-gesture block with its callbacks in the detector's
// parameter order. The stand-in renderer runs no pointer-input blocks, so nothing in the build reaches the block.
package unnamed

import kotlin.coroutines.Continuation

/** Compose's LayoutCoordinates under the name PointerDragHandler2.toRootY reads: isAttached and localToRoot (mapPosition). */
interface LayoutCoordinatesRef {
    fun isAttached(): Boolean

    fun mapPosition(position: Long): Long
}

/**
 * detectVerticalDragGestures(onDragStart, onDragEnd, onDragCancel, onVerticalDrag)'s block for awaitEachGesture
 * (DelayUtil.awaitGestures): the same loop as DragGestureLoop, which takes the callbacks in the order the loop calls them.
 */
class DragCallbacksBlock(
    onDragStart: Function1<Any?, Any?>,
    onDragEnd: Function0<Any?>,
    onDragCancel: Function0<Any?>,
    onVerticalDrag: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> by DragGestureLoop(onDragStart, onVerticalDrag, onDragEnd, onDragCancel, completion, 0)
