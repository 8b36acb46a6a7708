package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A merged name: the lambdas ComposableLambda2 kind 6 remembers (kind 12: the new-group screen's create button opens its
 * confirm dialog, the state it holds) and the owner of startOnce, whose state machine is SuspendFunctionContinuation (its
 * body is not in the tree: running it throws).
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
        if (this.kind == 12) {
            ((vm3) this.state).setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("RefreshHandler kind " + this.kind + " has no body in the tree");
    }

    public Object startOnce(int flags, Continuation continuation) {
        throw new IllegalStateException("RefreshHandler.startOnce has no body in the tree");
    }
}
