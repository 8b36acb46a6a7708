/*
 * Continuation for StepRunner.runStep. savedRef, savedStep and label carry state across
 * suspensions. invokeSuspend records the resumed result, sets label's sign bit, and calls runStep
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationImpl3 {
    public SharedRef savedRef;
    public StepData savedStep;
    public Object result;
    public int label;
    public final StepRunner owner;

    public WrappedContinuation(StepRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runStep(this);
    }
}
