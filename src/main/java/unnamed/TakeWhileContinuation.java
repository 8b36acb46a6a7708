package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of NotifyEventDispatcher.emit's takeWhile case (3): the value and index survive the predicate. */
public final class TakeWhileContinuation extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;
    public Object value;
    public int index;

    public TakeWhileContinuation(NotifyEventDispatcher owner, Continuation completion) {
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
