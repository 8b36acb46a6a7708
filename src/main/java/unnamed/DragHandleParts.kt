package unnamed

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

/**
 * The drag handle's host (PointerDragHandler2): the density its positions are measured in (the press task reads y in dp)
 * and the layout coordinates a position maps through to the root (PointerDragHandler2.toRootY) while attached.
 */
class SelectionHost(@JvmField val density: Float, @JvmField var coordinates: LayoutCoordinatesRef?) : Density {
    override fun b(): Float = density
}

/** What the drag handle moves: the list it scrolls, by a distance in dp (positive = the handle went down). */
fun interface ContextMenuHost {
    fun scrollBy(distance: Float)
}

/** The handle's state as its ScrollCallbacks (see ProgressCurve). */
private fun scrollCallbacks(state: MutableState): ScrollCallbacks = state.value as ScrollCallbacks

/**
 * The handle's onDrag(change, dy): while the drag started on the handle (flag), the change is consumed, end follows the
 * pointer in dp, current is the distance from the start, and the list scrolls by the step; the first step of a drag tells
 * onScrollChanged(true).
 */
class DragEndTask(
    private val flag: jk4,
    private val end: FloatRef,
    private val current: FloatRef,
    private val start: FloatRef,
    private val host: ContextMenuHost,
    private val density: SelectionHost,
    private val state: MutableState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(change: Any?, amount: Any?): Any? {
        if (!flag.f) return Unit
        (change as DragChange).consume()
        val step = (amount as Float) / density.b()
        if (step == 0f) return Unit
        val moving = current.element != 0f
        end.element += step
        current.element = end.element - start.element
        host.scrollBy(step)
        if (!moving) scrollCallbacks(state).onScrollChanged.j(true)
        return Unit
    }
}

/**
 * The handle's onDragEnd: a drag that ended closer than minimalDistance (dp) to where it started was a touch on the
 * handle, not a scroll, so the list goes back by what it moved; then, as on a cancel (DispatchTask3 kind 6), a drag on
 * the handle tells onScrollChanged(false) and the flag is cleared.
 */
class DragThresholdTask(
    private val flag: jk4,
    private val host: ContextMenuHost,
    private val current: FloatRef,
    private val minimalDistance: Float,
    private val state: MutableState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (flag.f) {
            if (current.element != 0f && abs(current.element) < minimalDistance) host.scrollBy(-current.element)
            scrollCallbacks(state).onScrollChanged.j(false)
        }
        flag.f = false
        return Unit
    }
}
