/*
 * Resumes Poller.poll after a suspension, with L$0 to L$2 holding its saved locals. u records the
 * incoming value, sets the top bit of labelState, and calls poll again with this object.
 */
package unnamed;

public final class DelegatingSuspendingContinuation42 extends jq0 {
    public Poller L$0;
    public Batch L$1;
    public Object L$2;
    public Object pendingValue;
    public int labelState;
    public final Poller delegate;
    public DelegatingSuspendingContinuation42(Poller delegate, jq0 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object u(Object value) {
        this.pendingValue = value;
        this.labelState |= Integer.MIN_VALUE;
        return delegate.poll(this);
    }
}
