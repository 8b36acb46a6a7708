/*
 * Resumes a suspended CollectorOwner.collect call. It stores the incoming result, sets the sign
 * bit of label and calls collect again with itself, so collect continues from the saved label.
 * counter holds a value kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCollectContinuation extends ContinuationImpl3
{
    public Counter counter;
    public Object result;
    public int label;
    public final CollectorOwner owner;
    
    public SuspendCollectContinuation(final CollectorOwner owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, false, this);
    }
}
