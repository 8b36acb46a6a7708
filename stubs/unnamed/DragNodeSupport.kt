// Stand-in: Compose foundation's drag-gesture node parts (DragGestureNode's delegating node, pointer input, interaction
// source, drag events) under the tree's names (bundled library code). Nothing in the tree builds a drag node, so these are
// the shapes AbstractRelaySubscription and NostrSignerCoroutine name; a body that only a running gesture reaches throws.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** The drag callbacks a drag node is updated with (canDrag and the like). */
interface NodeCallback

/** Compose's MutableInteractionSource: emit suspends, tryEmit (offer) does not. */
interface StateSink {
    suspend fun send(interaction: Any?)

    fun offer(interaction: Any?): Boolean
}

/** Compose's Orientation. */
enum class DragAxis { Vertical, Horizontal }

/** Compose's PointerEventPass. */
enum class EventPass { Initial, Main, Final }

/** Compose's DelegatingNode: attach = delegate(node), onStop = undelegate(node), onActivated = onDetach. */
abstract class NodeDelegator {
    private val delegates = ArrayList<Any>()

    fun attach(delegate: Any) {
        delegates.add(delegate)
    }

    fun onStop(delegate: Any) {
        delegates.remove(delegate)
    }

    open fun onActivated() {
    }
}

/** Compose's PointerInputModifierNode: onLayout = onPointerEvent(event, pass, bounds), onDeactivated = onCancelPointerInput. */
interface PointerEventReceiver {
    fun onLayout(x: StateHolder, y: EventPass, z: Long)

    fun onDeactivated()
}

/** The drag node's channel of drag events (trySend as offer). */
interface EffectChannel {
    fun offer(event: Any?): Boolean
}

/** DragInteraction.Cancel / Stop of a started drag (start: the tree's PassThroughHandler, DragInteraction.Start). */
class PassThroughCancel(@JvmField val start: Any)

class PassThroughStop(@JvmField val start: Any)

/** DragEvent.DragStarted: value is the packed start offset. */
class StartSignal(@JvmField val value: Long)

/** A drag delta step handed to performDrag. */
interface DragStep

/** The pointer input handler a drag node gives its SuspendingPointerInputModifierNode (variant 2: the drag loop). */
class PointerCallback(@JvmField val variant: Int, @JvmField val owner: Any?)

/** Compose's SuspendingPointerInputModifierNode: refresh = resetPointerInputHandler. */
class PointerInputDelegate(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val handler: Any?) {
    fun onLayout(x: StateHolder, y: EventPass, z: Long): Unit =
        throw UnsupportedOperationException("pointer input of a drag node is not in the stand-in")

    fun refresh() {
    }

    fun onDeactivated() {
    }
}

// The drag loop's parts (DragGestureNode's awaitEachGesture body).
interface GestureTracker

interface GestureSettings

interface GestureCallback

interface GestureHandler

class DragSession

object GestureCancelled

class GestureLoop(
    @JvmField val onEnd: GestureCallback,
    @JvmField val session: DragSession,
    @JvmField val axis: DragAxis,
    @JvmField val tracker: GestureTracker,
    @JvmField val handler: GestureHandler,
    @JvmField val onStart: GestureCallback,
    @JvmField val settings: GestureSettings,
    @JvmField val completion: Any?,
)

/** awaitEachGesture(loop) on the pointer scope. */
suspend fun runGestureLoop(scope: PointerScope, loop: GestureLoop): Unit =
    throw UnsupportedOperationException("drag gestures are not in the stand-in")

// The hub whose events NostrSignerCoroutine's kind 3 collects; nothing in the tree makes one.
interface EventHub {
    val events: SharedFlow<Any?>
}

interface RequestListener

interface RequestCallback

class EventCollector(
    @JvmField val requests: HashMap<*, *>,
    @JvmField val scope: CoroutineScope,
    @JvmField val hub: EventHub,
    @JvmField val pending: List<*>,
    @JvmField val key: String,
    @JvmField val options: RequestOptions,
    @JvmField val listener: RequestListener,
    @JvmField val callback: RequestCallback,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("the hub's event handling is not in the tree")
}
