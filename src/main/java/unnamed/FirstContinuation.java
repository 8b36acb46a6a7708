package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's first case (4): the value survives the predicate. */
public final class FirstContinuation extends DispatcherFrame {
    public Object value;

    public FirstContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }
}
