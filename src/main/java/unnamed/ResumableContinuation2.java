/*
 * Continuation frame for a suspend call of owner. On resume it stores the result, sets the top bit
 * of label, and re-enters owner.invokeSuspend with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumableContinuation2(SuspendOwner suspendOwner, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resuming for owner.invokeSuspend and leaves the
        // other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(0, this);
    }
}
