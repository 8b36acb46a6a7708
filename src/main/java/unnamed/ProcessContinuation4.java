/*
 * Resumption frame for GiftWrapEventHandler.decryptContent: on resume it stores the result, sets
 * the top bit of labelBits, and calls decryptContent again with a null first argument and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation4 extends ContinuationImpl3 {

    public Object result;
    public int labelBits;

    public final GiftWrapEventHandler owner;

    public ProcessContinuation4(GiftWrapEventHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.decryptContent(null, this);
    }
}
