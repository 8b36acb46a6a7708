package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's first case (4): the value survives the predicate. */
public final class FirstContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;
    public Object value;

    public FirstContinuation(NotifyEventDispatcher owner, Continuation completion) {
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
