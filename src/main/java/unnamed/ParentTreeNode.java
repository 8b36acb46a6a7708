package unnamed;

/** A parent node of the ratchet tree as the tree reader and the UpdatePath code name it (field `node`). */
public class ParentTreeNode extends ParentElement {
    public final ParentNode node;

    public ParentTreeNode(ParentNode node) {
        super(node);
        this.node = node;
    }
}
