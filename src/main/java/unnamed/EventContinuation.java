package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.onEvent: resumes it with the sign bit of label set (the event is not read again). */
public final class EventContinuation extends DispatcherFrame {
    public EventContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }

    @Override
    protected Object resume() {
        return owner.onEvent(null, this);
    }
}
