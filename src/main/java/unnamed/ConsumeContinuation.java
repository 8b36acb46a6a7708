/*
 * Suspension frame for the owner's consume call. It keeps a flag, label and result between
 * suspensions. On resume it stores the result, sets label's sign bit and re-enters consume with
 * this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConsumeContinuation extends ContinuationImpl3 {
    public boolean flag;
    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public ConsumeContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consume(false, this);
    }
}
