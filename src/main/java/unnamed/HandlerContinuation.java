/*
 * Continuation frame for fetchUserName on a VectorizedAnimation. Resuming stores the result, sets
 * the top bit of labelBits so the callee can tell it is resuming, and calls fetchUserName again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HandlerContinuation extends ContinuationImpl3 {
    public Lock flow;
    public Object result;
    public int labelBits;
    public final VectorizedAnimation channel;

    public HandlerContinuation(VectorizedAnimation channel, Continuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.channel.fetchUserName(this);
    }
}
