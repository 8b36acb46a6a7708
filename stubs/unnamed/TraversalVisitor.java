// Stand-in: the merged lambda of Compose's DragAndDropNode under the readable name TraversalVisitor (bundled library code);
// kind 8: the child-target search of onMoved: the first descendant drop target (of the same traverse key) under the event's
// position is kept in the holder and the walk stops.
package unnamed;

public final class TraversalVisitor implements NodeVisitor {
    public final ResultHolder holder;
    public final LinkedNode owner;
    public final a61 event;
    public final int kind;

    public TraversalVisitor(ResultHolder holder, LinkedNode owner, a61 event, int kind) {
        this.holder = holder;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public TraversalAction visit(Object node) {
        if (node instanceof LinkedNode && ModifierUtils.containsPosition((ModifierNodeBase) node, ComposeHelpers.packDragPosition(event))) {
            holder.value = node;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}
