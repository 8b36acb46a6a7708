/*
 * Resumption state for a suspended AppSettings.load call: invokeSuspend stores the result, sets
 * the top bit of flags, and calls load again with three nulls and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends ContinuationImpl3 {
    public final AppSettings owner;

    public Object result;

    public int flags;

    public CallbackContinuation(AppSettings appSettings, Continuation completion) {
        super(completion);
        this.owner = appSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        flags |= Integer.MIN_VALUE;

        return this.owner.load(null, null, null, this);
    }
}
