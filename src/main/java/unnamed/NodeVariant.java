package unnamed;

/** A ratchet-tree node variant (see AbstractNode). */
public abstract class NodeVariant extends TreeNode {
    protected NodeVariant() {
    }
}
