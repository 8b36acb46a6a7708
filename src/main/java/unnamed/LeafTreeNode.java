package unnamed;

/** A leaf node of the ratchet tree as the tree reader makes it from a read leaf. */
public class LeafTreeNode extends LeafNode {
    public LeafTreeNode(LeafNode leaf) {
        super(leaf.leafNode);
    }
}
