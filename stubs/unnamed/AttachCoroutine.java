// Stand-in: the coroutine IconSizeNode starts when attached (kind 3) under the readable name AttachCoroutine (bundled library
// code). The stand-in attaches no nodes, and the block's body is not in the tree.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AttachCoroutine extends ef5 implements uq1 {
    public final IconSizeNode node;
    public final int kind;

    public AttachCoroutine(IconSizeNode node, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation s(Continuation completion, Object value) {
        return new AttachCoroutine(node, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((AttachCoroutine) s((Continuation) completion, scope)).u(hu5.a);
    }

    @Override
    public Object u(Object result) {
        throw new UnsupportedOperationException("AttachCoroutine: body not in the tree");
    }
}
