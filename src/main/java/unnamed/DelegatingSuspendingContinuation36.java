/*
 * Resumes MissingKeyFilter.filterAbsent after a suspension. u records the incoming value, sets the
 * top bit of labelState, and re-enters filterAbsent with a null argument and this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSuspendingContinuation36 extends jq0 {
    public Object pendingValue;
    public int labelState;
    public final MissingKeyFilter delegate;
    public DelegatingSuspendingContinuation36(MissingKeyFilter delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return delegate.filterAbsent(null, this);
    }
}
