package unnamed;

/** One unlock prompt to show: its id (rising per prompt) and the flag of the state that asked. */
public class Request implements NodeVisitor {
    public final long id;
    public final boolean flag;
    /** The flag under the name ActionRunnable kind 1 reads (an item's checked state): the same value. */
    public final boolean checked;

    public Request(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
        this.checked = flag;
        this.kind = -1;
        this.event = null;
    }

    /**
     * The merged lambda role (Compose's DragAndDropNode): kind 12 is onExited's walk, which tells each drop target in the
     * subtree that the drag left it.
     */
    public final int kind;
    public final a61 event;

    public Request(int kind, a61 event) {
        this.id = kind;
        this.flag = false;
        this.checked = false;
        this.kind = kind;
        this.event = event;
    }

    /** Kind 12: the node's own target and its current child are told the drag exited; the walk goes on. */
    @Override
    public TraversalAction visit(Object node) {
        LinkedNode target = (LinkedNode) node;
        if (target.delegate != null) {
            target.delegate.onExit(event);
        }
        if (target.child != null) {
            target.child.onExit(event);
        }
        target.child = null;
        return TraversalAction.ContinueTraversal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Request && ((Request) other).id == this.id && ((Request) other).flag == this.flag;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id) * 31 + Boolean.hashCode(this.flag);
    }

    @Override
    public String toString() {
        return "Request(id=" + this.id + ", flag=" + this.flag + ")";
    }
}
