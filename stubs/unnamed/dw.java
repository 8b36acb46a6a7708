// Stand-in: the bounds lambda of a bring-into-view request under the renamed name dw (bundled library code): kind 0 is the
// child's bounds in the node's coordinates (ConditionalFlowNode.resolveChildBounds).
package unnamed;

public final class dw extends FunctionBase implements ActionCallback {
    public final ConditionalFlowNode node;
    public final ot3 child;
    public final Options2 boundsProvider;
    public final int kind;

    public dw(ConditionalFlowNode node, ot3 child, Options2 boundsProvider, int kind) {
        super(0);
        this.node = node;
        this.child = child;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ConditionalFlowNode.resolveChildBounds(node, child, boundsProvider);
    }
}
