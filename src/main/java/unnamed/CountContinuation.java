package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onCount: resumes it with the sign bit of label set (the count is not read again). */
public final class CountContinuation extends DispatcherFrame {
    public CountContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }

    @Override
    protected Object resume() {
        return owner.onCount(0, this);
    }
}
