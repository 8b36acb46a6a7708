package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for MlsGroupManager.canCommit. On resumption it stores the result, sets the sign
 * bit of suspendFlags, and calls canCommit with two null arguments and itself. collector, key and
 * state are not touched here.
 */
public final class SuspendingContinuation4 extends ContinuationImpl3 {

    public Holder2 collector;
    public Object result;
    public String key;
    public int suspendFlags;
    public GroupState state;
    public final MlsGroupManager stateMachine;

    public SuspendingContinuation4(final MlsGroupManager stateMachine2, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.stateMachine.canCommit(null, null, this);
    }
}
