/*
 * Resumes DataLoader.load after a suspension. u stores the incoming value, sets the top bit of
 * labelState, and calls load again with a null argument and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingSuspendingContinuation35 extends jq0 {
    public Object pendingValue;
    public int labelState;
    public final DataLoader delegate;
    public DelegatingSuspendingContinuation35(DataLoader delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return delegate.load(null, this);
    }
}
