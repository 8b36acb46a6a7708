// Stand-in: the coroutine of a bring-into-view request under the renamed name cw (bundled library code) (node, child, bounds
// provider, bounds lambda). The stand-in attaches no nodes, and the block's body is not in the tree.
package unnamed;

import kotlin.coroutines.Continuation;

public final class cw extends ef5 implements uq1 {
    public final ConditionalFlowNode node;
    public final ot3 child;
    public final Options2 boundsProvider;
    public final dw bounds;
    public final int kind;

    public cw(ConditionalFlowNode node, ot3 child, Options2 boundsProvider, dw bounds, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.child = child;
        this.boundsProvider = boundsProvider;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Continuation s(Continuation completion, Object value) {
        return new cw(node, child, boundsProvider, bounds, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((cw) s((Continuation) completion, scope)).u(hu5.a);
    }

    @Override
    public Object u(Object result) {
        throw new UnsupportedOperationException("cw: body not in the tree");
    }
}
