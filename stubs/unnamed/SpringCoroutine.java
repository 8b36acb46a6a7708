// Stand-in: the coroutine IconSizeNode starts to spring its size (kind 0) or offset (kind 1) to a new target, under the readable
// name SpringCoroutine (bundled library code): ScaleCoroutine's animation of the node's state.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SpringCoroutine extends ef5 implements uq1 {
    public final IconSizeNode node;
    public final float target;
    public final int kind;
    private int label;

    public SpringCoroutine(IconSizeNode node, float target, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation s(Continuation completion, Object value) {
        return new SpringCoroutine(node, target, completion, kind);
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((SpringCoroutine) s((Continuation) completion, scope)).u(hu5.a);
    }

    @Override
    public Object u(Object result) {
        if (label == 0) {
            label = 1;
            Object outcome = new ScaleCoroutine(node, target, kind).invoke(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return hu5.a;
    }
}
