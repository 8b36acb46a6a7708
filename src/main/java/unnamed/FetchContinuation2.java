/*
 * Continuation for CallHub.fetchTagSet: u saves the resumed result, sets the top bit of labelBits
 * and re-enters fetchTagSet with this object as its only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ContinuationImpl3 {
    public final CallHub owner;
    public int labelBits;
    public Object result;

    public FetchContinuation2(CallHub owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.fetchTagSet(this);
    }
}
