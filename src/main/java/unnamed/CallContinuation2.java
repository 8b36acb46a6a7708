/*
 * Continuation for SuspendOperation.execute: u stores the resumed result, sets the top bit of
 * labelBits and re-enters execute with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallContinuation2 extends ContinuationImpl3 {
    public int labelBits;
    public final SuspendOperation owner;
    public Object result;

    public CallContinuation2(SuspendOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
