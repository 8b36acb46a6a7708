/*
 * Wraps a LeafContent and copies its parts into final fields so callers can read them directly.
 * Signing input and plain encoding are delegated to the wrapped content, while encode adds a
 * leading tag byte. Equality and hashing depend only on the wrapped content.
 */
package unnamed;

public class LeafNode extends TreeNode {
    public final LeafContent leafNode;
    // The record's members under this merged name (the validators and the tree read a leaf here).
    public final LeafKey leafKey;
    public final byte[] encryptionKey;
    public final byte[] signatureKey;
    public final Credential credential;
    public final Capabilities capabilities;
    public final LeafNodeSource source;
    public final Lifetime lifetime;
    public final java.util.List extensions;
    public final byte[] signature;
    /** The credential under the name the group rules read (ProposalRulesValidator: the identity). */
    public final Credential identity;

    public LeafNode(LeafContent leafNode) {
        super();
        // Throws NullPointerException on null content before any field is set.
        leafNode.getClass();
        this.leafNode = leafNode;
        // This is the same object as leafNode, cast to LeafKey; content that is not a LeafKey
        // fails construction with ClassCastException.
        this.leafKey = (LeafKey) leafNode;
        this.encryptionKey = leafNode.encryptionKey;
        this.signatureKey = leafNode.signatureKey;
        this.credential = leafNode.credential;
        this.identity = leafNode.credential;
        this.capabilities = leafNode.capabilities;
        this.source = leafNode.source;
        this.lifetime = leafNode.lifetime;
        this.extensions = leafNode.extensions;
        this.signature = leafNode.signature;
    }

    public byte[] toBeSigned(byte[] groupId, Integer leafIndex) {
        return leafNode.toBeSigned(groupId, leafIndex);
    }

    /**
     * Writes the content with no tag byte, unlike encode.
     */
    public void writeTo(CborBuffer out) {
        leafNode.encode(out);
    }

    @Override
    public final void encode(CborBuffer to) {
        // The output is the byte 1 followed by the content's own encoding.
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
