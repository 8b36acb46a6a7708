package unnamed;

/** A ratchet-tree node as the tree readers and the UpdatePath code name it (see AbstractNode). */
public abstract class TreeNode extends AbstractNode {
    protected TreeNode() {
    }
}
