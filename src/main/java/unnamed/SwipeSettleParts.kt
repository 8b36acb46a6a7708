@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.Job

// The names FlingSettler (the swipe row's drag and settle) reads. Its state is the chat list's SwipeController, its
// sizes a SwipeMetrics, its settle targets the PanelState that SwipeController.settle takes.

/** The swipe row's state: the list's SwipeController. */
typealias SwipeRowState = SwipeController

/** Where a released row settles: CLOSED, OPEN (actions shown) or FULL (the action taken). */
typealias RevealState = PanelState

/** The controller's anchor state: which row is left open, and in which direction. */
val SwipeController.registry: SwipeAnchorState get() = stateMachine

/** Makes the row the open one; the row open before (another one), which the caller closes, or null. */
fun SwipeAnchorState.claim(id: String, direction: SwipeAction): String? = select(id, direction)

/** The open row's id. */
val SwipeAnchorState.ownerKey: Any? get() = anchorId

fun SwipeController.animateTo(id: String, target: Float) = animateOffset(id, target)

/** The running settle animations, by row id. */
val SwipeController.settleJobs: HashMap<String, Job> get() = animations as HashMap<String, Job>

/** The open row's id, as the list observes it. */
val SwipeController.activeKey: MutableState2 get() = currentState

fun SwipeController.offsetOf(id: String): Float = getOffset(id)

fun SwipeController.snapTo(id: String, offset: Float) = setOffset(id, offset)

/** The list's layout coordinates holder (the one the tap-outside check reads). */
typealias CoordinatesRef = SwipeRowLayout

val SwipeRowLayout.coordinates: ih2? get() = layout

/** The list's gesture lock: while another gesture of the list holds it, no row starts a swipe. */
class SwipeLock {
    @JvmField var owner: Any? = null

    fun holder(): Any? = owner
}

/** What the movement so far makes of a touch: not decided yet, a horizontal swipe of the row, or none. */
enum class DragDecision { PENDING, CLAIM, REJECT }

/** The swipe rules of AbstractValueEncoder under the names FlingSettler calls. */
object SwipeMath {
    @JvmStatic
    fun actionFor(offset: Float): SwipeAction? = AbstractValueEncoder.directionOf(offset)

    @JvmStatic
    fun threshold(metrics: SwipeMetrics, action: SwipeAction): Float = AbstractValueEncoder.fullSwipeThreshold(metrics, action)

    /** Where a row released at offset with velocity (px/s) settles. */
    @JvmStatic
    fun targetState(offset: Float, velocity: Float, metrics: SwipeMetrics): RevealState =
        PanelState.entries[AbstractValueEncoder.resolveSwipeState(offset, velocity, metrics).ordinal]
}
