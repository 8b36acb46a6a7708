// Stand-in: Compose's Modifier.Node as a layout node's node chain walks it, under the readable name ModifierNode (bundled
// library code): attached, the neighbours, and the attach/detach lifecycle steps. The stand-in attaches no nodes.
package unnamed;

public abstract class ModifierNode extends dk3 {
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;

    /** reset(): onReset of a node that is reused. */
    public void reset() {
    }

    public void runDetachLifecycle() {
        onDetach();
    }

    public void markAsDetached() {
        attached = false;
        isAttached = false;
        s = false;
    }

    public void markAsAttached() {
        attached = true;
        isAttached = true;
        s = true;
    }

    public void runAttachLifecycle() {
        onAttach();
    }
}
