package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's map-key case (the last one). */
public final class KeyContinuation extends DispatcherFrame {
    public KeyContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(owner, completion);
    }
}
