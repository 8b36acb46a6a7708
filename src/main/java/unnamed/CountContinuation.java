package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onCount: resumes it with the sign bit of label set (the count is not read again). */
public final class CountContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;

    public CountContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onCount(0, this);
    }
}
