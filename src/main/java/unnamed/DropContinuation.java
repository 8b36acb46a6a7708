package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's drop case (2). */
public final class DropContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;

    public DropContinuation(NotifyEventDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
