/*
 * Continuation frame for FlowOwner.collectFlowState. On resume it stores the value, sets the sign
 * bit of resumeState, and re-enters collectFlowState with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuationWrapper extends ContinuationImpl3 {
    public Object result;
    public int resumeState;
    public final FlowOwner flowOwner;

    public FlowContinuationWrapper(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.flowOwner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flowOwner.collectFlowState(null, this);
    }
}
