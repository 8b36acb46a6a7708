/*
 * Pointer-event node that sends each event either to its tracked child LinkedNode or to its own
 * delegate listener. The child is chosen on move. It is kept while the position stays inside it;
 * otherwise the subtree is walked, but only when FeatureFlags.traversalEnabled is set. When a move
 * changes the target, the new target gets a press and a move and the old one gets a release.
 * onRelease and onDetach clear the child. onExit sends a request to this node and, if told to
 * continue, to its subtree.
 */
package unnamed;

public final class LinkedNode extends ModifierNodeBase implements DisposableValueSupplier, PointerListener, StampedNode {
    public final ActionHandler2 owner;
    public long visitStamp;
    public PointerListener delegate;
    public LinkedNode child;

    /**
     * Bit 2 of the mask replaces the passed argument with null before it becomes owner, and
     * visitStamp starts at zero.
     */
    public LinkedNode(v4 v4Var, int i) {
        if ((i & 2) != 0) {
            v4Var = null;
        }
        this.owner = v4Var;
        this.visitStamp = 0L;
    }

    @Override
    public final boolean canHandle(a61 eventState) {
        LinkedNode linkedNode = this.child;
        if (linkedNode == null) {
            PointerListener nodeListener = this.delegate;
            if (nodeListener != null) {
                return nodeListener.canHandle(eventState);
            }
            return false;
        }
        return linkedNode.canHandle(eventState);
    }

    @Override
    public final void onPress(a61 eventState) {
        PointerListener nodeListener = this.delegate;
        if (nodeListener == null) {
            LinkedNode linkedNode = this.child;
            if (linkedNode != null) {
                linkedNode.onPress(eventState);
                return;
            }
            return;
        }
        nodeListener.onPress(eventState);
    }

    @Override
    public final void onRelease(a61 eventState) {
        PointerListener nodeListener = this.delegate;
        if (nodeListener != null) {
            nodeListener.onRelease(eventState);
        }
        LinkedNode linkedNode = this.child;
        if (linkedNode != null) {
            linkedNode.onRelease(eventState);
        }
        this.child = null;
    }

    @Override
    public final void onDetach() {
        this.delegate = null;
        this.child = null;
    }

    @Override
    public final void onCancel(a61 eventState) {
        PointerListener nodeListener = this.delegate;
        if (nodeListener == null) {
            LinkedNode linkedNode = this.child;
            if (linkedNode != null) {
                linkedNode.onCancel(eventState);
                return;
            }
            return;
        }
        nodeListener.onCancel(eventState);
    }

    @Override
    public final void onMove(a61 eventState) {
        LinkedNode linkedNode = this.child;
        LinkedNode linkedNode2;
        // Keeps the current child while the position stays inside it, otherwise searches the subtree.
        if (linkedNode != null && ModifierUtils.containsPosition(linkedNode, ComposeHelpers.packDragPosition(eventState))) {
            linkedNode2 = linkedNode;
        } else {
            DisposableValueSupplier found;
            // With traversal disabled no new child can be found, so leaving the current child
            // drops back to the delegate.
            if (!FeatureFlags.traversalEnabled) {
                found = null;
            } else {
                // The visitor stores any node it picks in the holder, which is read back once the
                // walk ends.
                ResultHolder resultHolder = new ResultHolder(0);
                TableInfoReader.traverse(this, new TraversalVisitor(resultHolder, this, eventState, 8));
                found = (DisposableValueSupplier) resultHolder.value;
            }
            linkedNode2 = (LinkedNode) found;
        }
        // Entering a child from empty space: the child is pressed and moved, and the delegate is
        // released.
        if (linkedNode2 != null && linkedNode == null) {
            linkedNode2.onPress(eventState);
            linkedNode2.onMove(eventState);
            PointerListener nodeListener = this.delegate;
            if (nodeListener != null) {
                nodeListener.onRelease(eventState);
            }
        } else if (linkedNode2 == null && linkedNode != null) {
            PointerListener nodeListener2 = this.delegate;
            if (nodeListener2 != null) {
                nodeListener2.onPress(eventState);
                nodeListener2.onMove(eventState);
            }
            linkedNode.onRelease(eventState);
        } else if (!ComposeUiHelpers2.objectsEqual(linkedNode2, linkedNode)) {
            if (linkedNode2 != null) {
                linkedNode2.onPress(eventState);
                linkedNode2.onMove(eventState);
            }
            if (linkedNode != null) {
                linkedNode.onRelease(eventState);
            }
        } else if (linkedNode2 != null) {
            linkedNode2.onMove(eventState);
        } else {
            PointerListener nodeListener3 = this.delegate;
            if (nodeListener3 != null) {
                nodeListener3.onMove(eventState);
            }
        }
        // Saved so the next move compares against this target.
        this.child = linkedNode2;
    }

    @Override
    public final void onExit(a61 eventState) {
        // The request with code 12 visits this node first, and the subtree is walked only when
        // that visit returns ContinueTraversal.
        Request traversal = new Request(12, eventState);
        if (traversal.visit(this) != TraversalAction.ContinueTraversal) {
            return;
        }
        TableInfoReader.traverse(this, traversal);
    }

    @Override
    public final Object get() {
        return MlsMessageUtil.TRAVERSAL_KEY;
    }

    @Override
    public final void updateStamp(long j) {
        this.visitStamp = j;
    }
}
