/*
 * Resumes Fetcher.fetch after a suspension. u stores the incoming value, sets the top bit of
 * labelState, and calls fetch again with a null argument and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSuspendingContinuation45 extends jq0 {
    public Object pendingValue;
    public int labelState;
    public final Fetcher delegate;
    public DelegatingSuspendingContinuation45(Fetcher delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return delegate.fetch(null, this);
    }
}
