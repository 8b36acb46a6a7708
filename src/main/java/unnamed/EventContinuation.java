package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onEvent: resumes it with the sign bit of label set (the event is not read again). */
public final class EventContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;

    public EventContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onEvent(null, this);
    }
}
