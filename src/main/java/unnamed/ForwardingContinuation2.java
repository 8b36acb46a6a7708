/*
 * Continuation for ForwardingOwner.emit. When resumed, it stores the incoming value, sets the sign
 * bit of labelBits, and calls emit again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardingContinuation2 extends Continuation2 {
    public final ForwardingOwner owner;
    public Object result;
    public int labelBits;


    public ForwardingContinuation2(ForwardingOwner forwardingOwner, Continuation continuation) {
        super(continuation);
        this.owner = forwardingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
