/*
 * Suspension frame for AppSettings.resume. Resuming records the result, sets label's sign bit and
 * passes this frame back to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecutionContinuation extends ContinuationImpl3 {
    public int label;
    public final AppSettings owner;
    public Object result;

    public ExecutionContinuation(AppSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
