package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A merged name: the lambdas ComposableLambda2 kind 6 remembers (kind 12) and the owner of startOnce, whose
 * state machine is SuspendFunctionContinuation. Neither body is in the tree: running one throws.
 */
public final class RefreshHandler implements fq1 {
    public final Object state;
    public final int kind;

    public RefreshHandler(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("RefreshHandler kind " + this.kind + " has no body in the tree");
    }

    public Object startOnce(int flags, Continuation continuation) {
        throw new IllegalStateException("RefreshHandler.startOnce has no body in the tree");
    }
}
