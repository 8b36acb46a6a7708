package unnamed;

public final class LeafNode extends TreeNode {
    public final LeafContent leafNode;

    public LeafNode(LeafContent leafNode) {
        super();
        // A null leaf is rejected here, so equals, hashCode and encode never see one.
        leafNode.getClass();
        this.leafNode = leafNode;
    }

    @Override
    public final void encode(CborBuffer to) {
        // The leading 1 tags this node kind in the stream, so it must stay fixed for data already
        // written.
        to.writeUint8(1);
        this.leafNode.encode(to);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LeafNode)) {
            return false;
        }
        return ComposeUiHelpers2.objectsEqual(this.leafNode, ((LeafNode)other).leafNode);
    }

    @Override
    public final int hashCode() {
        return this.leafNode.hashCode();
    }

    @Override
    public final String toString() {
        return "Leaf(leafNode=" + this.leafNode + ")";
    }
}
