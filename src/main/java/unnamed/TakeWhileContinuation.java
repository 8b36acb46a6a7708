package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's takeWhile case (3): the value and index survive the predicate. */
public final class TakeWhileContinuation extends DispatcherFrame {
    public Object value;
    public int index;

    public TakeWhileContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }
}
