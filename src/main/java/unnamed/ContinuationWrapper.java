/*
 * Continuation frame for Collector.collectState. On resume it stores the value, sets the sign bit
 * of resumeState, and calls collectState again with itself, so that the suspended call picks up
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl3 {
    public wn3 owner;
    public Object result;
    public int resumeState;
    public final Collector continuationOwner;
    public String label;

    public ContinuationWrapper(Collector collector, Continuation continuation) {
        super(continuation);
        this.continuationOwner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.continuationOwner.collectState(null, this);
    }
}
