/*
 * Node variant wrapping a ParentNode. It serializes as tag byte 2 followed by the node's own
 * encoding, and its equality and hashing follow the wrapped node.
 */
package unnamed;

public class ParentElement extends NodeVariant {
    public final ParentNode parentNode;

    public ParentElement(ParentNode parentNode) {
        super();
        // Rejects a null parent up front with a NullPointerException.
        parentNode.getClass();
        this.parentNode = parentNode;
    }

    @Override // unnamed.NodeVariant
    public final void apply(CborBuffer cborBuffer) {
        cborBuffer.writeUint8(2);
        this.parentNode.encode(cborBuffer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentElement)) {
            return false;
        }
        // Compares the wrapped nodes with ComposeUiHelpers2.areEqual, matching hashCode's use of
        // the same node.
        if (!ComposeUiHelpers2.areEqual(this.parentNode, ((ParentElement) other).parentNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parentNode.hashCode();
    }

    @Override
    public final String toString() {
        return "Parent(parentNode=" + this.parentNode + ")";
    }
}
