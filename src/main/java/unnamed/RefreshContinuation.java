/*
 * Coroutine state for AppSettings.refresh: on resume it saves the incoming result, sets the sign
 * bit of labelBits and calls refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl3 {

    public int labelBits;

    public Object result;

    public final AppSettings owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.refresh(null, this);
    }

    public RefreshContinuation(AppSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
