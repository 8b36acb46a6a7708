// Stand-in: Compose's focus invalidation over the modifier node chain, as ContinuationDispatcher kind 12 (the
// FocusInvalidationManager's invalidateNodes) reads it (bundled library code): modifier nodes and their chain
// (ChainNode, ChainHolder), the layout node (LayoutTreeNode; the tree's TreeNode is the MLS ratchet tree's), focus
// targets and focus event nodes (TargetNode, FocusStateListener), the focus owner (FocusManagerState), the manager with
// its two node sets (SearchSession, NodeSet: a MutableScatterSet), and the content capture calls of kind 0.
// The stand-in renderer builds no modifier node chain, so nothing makes these nodes while the app runs.
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.ViewCompat

/** Modifier.Node: its kinds (kindSet), the kinds of the nodes below it (aggregateChildKindSet), the next node. */
open class ChainNode {
    @JvmField var kindMask: Int = 0
    @JvmField var aggregateMask: Int = 0
    @JvmField var child: ChainNode? = null
    @JvmField var isAttached: Boolean = false
}

/** NodeChain: a layout node's modifier nodes from head to tail (the tail is the chain's sentinel). */
class ChainHolder {
    @JvmField var tail: ChainNode = ChainNode()
    @JvmField var head: ChainNode? = tail
}

/** LayoutNode as the focus walk reads it: its node chain and its parent. */
class LayoutTreeNode(private val parentNode: LayoutTreeNode?) {
    @JvmField val nodeChain = ChainHolder()

    fun getParent(): LayoutTreeNode? = parentNode
}

/** FocusEventModifierNode: onFocusEvent(state). */
interface FocusStateListener {
    fun attach(state: EventSink)
}

/** FocusTargetNode: a modifier node (node is itself) on a layout node, with its focus state. */
open class TargetNode : ChainNode() {
    @JvmField val node: ChainNode = this
    @JvmField var layoutNode: LayoutTreeNode? = null

    /** Whether the target may hold focus (its focus properties' canFocus). */
    @JvmField var canFocus: Boolean = true

    var focusState: EventSink = EventSink.Inactive

    /** invalidateFocus: a target that may no longer hold focus gives it up. */
    fun clearFocus() {
        if (!canFocus && focusState.hasFocus) focusState = EventSink.Inactive
    }
}

/** FocusOwnerImpl: the focused target (activeFocusTargetNode, null when none) and the root target. */
class FocusManagerState(@JvmField val focusTarget: TargetNode) {
    @JvmField var node: TargetNode? = null

    /** clearFocus(force = false, refreshFocusEvents = true): nothing is focused and the root is inactive. */
    fun reset() {
        node = null
        focusTarget.focusState = EventSink.Inactive
    }
}

/** MutableScatterSet of nodes, read by slot (objects, metadata). */
class NodeSet : PackedSet() {
    @JvmField val objects: Array<Any?> = elements

    /** remove: the element's slot is marked deleted. */
    fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        objects[slot] = null
        setByte(slot, 0xFE)
        size--
        return true
    }
}

/** FocusInvalidationManager: the focus targets and focus event nodes to invalidate, its owner, and whether it is scheduled. */
class SearchSession(@JvmField val owner: FocusManagerState) {
    @JvmField val pending = NodeSet()
    @JvmField val active = NodeSet()
    @JvmField var dirty: Boolean = false
}

object NodeChecks {
    /** checkPrecondition's failure. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object NodeLookup {
    /** requireLayoutNode: the layout node an attached target sits on. */
    @JvmStatic
    fun requireTreeNode(node: TargetNode): LayoutTreeNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}

object ContentCaptureCompat {
    /** setImportantForContentCapture(IMPORTANT_FOR_CONTENT_CAPTURE_YES) (API 30 and up). */
    @JvmStatic
    fun enableCapture(view: View) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}

object ContentCaptureHelper {
    /** View.getContentCaptureSession (API 29 and up). */
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? =
        if (android.os.Build.VERSION.SDK_INT >= 29) view.contentCaptureSession else null
}
