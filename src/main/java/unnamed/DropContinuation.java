package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's drop case (2). */
public final class DropContinuation extends DispatcherFrame {
    public DropContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }
}
