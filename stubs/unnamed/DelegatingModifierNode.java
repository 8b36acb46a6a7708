// Stand-in: Compose's DelegatingNode under the renamed name DelegatingModifierNode (bundled library code): its delegates
// (delegate / undelegate as attachNode / detachNode) and the node callbacks under the names the tree's delegating nodes
// override (ensureNode = onAttach, shouldRetain = shouldAutoInvalidate, onReset).
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNodeBase {
    /** The first of its delegates (the others follow through child). */
    public ModifierNodeBase delegate;

    /** delegate(node): the node joins the delegates (first in the list) and is attached when this node is. */
    public <T extends ModifierNodeBase> T attachNode(T node) {
        node.parent = this;
        node.child = delegate;
        delegate = node;
        if (attached) {
            node.attached = true;
            node.onAttach();
        }
        return node;
    }

    /** undelegate(node): the node leaves the delegates and is detached. */
    public void detachNode(Disposable node) {
        ModifierNodeBase previous = null;
        for (ModifierNodeBase current = delegate; current != null; previous = current, current = current.child) {
            if (current == node) {
                if (previous == null) {
                    delegate = current.child;
                } else {
                    previous.child = current.child;
                }
                current.child = null;
                current.parent = null;
                if (current.attached) {
                    current.attached = false;
                    current.dispose();
                }
                return;
            }
        }
    }

    /** onAttach under the name the delegating nodes override. */
    public void ensureNode() {
    }

    @Override
    public void onAttach() {
        ensureNode();
    }

    /** shouldAutoInvalidate under the name the delegating nodes override. */
    public boolean shouldRetain() {
        return true;
    }

    @Override
    public boolean L0() {
        return shouldRetain();
    }

    /** Modifier.Node.onReset (a reused node's reset). */
    public void onReset() {
    }
}
