/*
 * Continuation frame for Collector.collectResult. On resume it stores the value, sets the sign bit
 * of resumeState, and re-enters collectResult with itself so that the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl3 {
    public Object result;
    public int resumeState;
    public final Collector continuationOwner;
    public String label;

    public ResultContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.continuationOwner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.continuationOwner.collectResult(null, this);
    }
}
