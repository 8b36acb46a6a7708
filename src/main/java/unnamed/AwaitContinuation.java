/*
 * Coroutine state for TimeoutSource.await: on resume it stores the result, sets the sign bit of
 * labelBits and calls await again, passing 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl3 {

    public int labelBits;

    public Object result;

    public final TimeoutSource owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }

    public AwaitContinuation(TimeoutSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
