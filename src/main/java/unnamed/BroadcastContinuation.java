/*
 * Holds the suspended state of InviteBroadcaster.broadcast. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls broadcast again with two nulls and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BroadcastContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;

    public BroadcastContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InviteBroadcaster.broadcast(null, null, this);
    }
}
