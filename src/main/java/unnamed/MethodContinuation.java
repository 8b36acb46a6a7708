/*
 * Saved state for a suspended SwitchedLookupStep.invoke call. On resume it stores the result, sets
 * the top bit of label so the call continues instead of restarting, and calls invoke again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MethodContinuation extends ContinuationImpl3 {
    public int label;
    public final /* synthetic */ SwitchedLookupStep this$0;
    public Object result;

    public MethodContinuation(SwitchedLookupStep switchedLookupStep, Continuation continuation) {
        super(continuation);
        this.this$0 = switchedLookupStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
