package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The frame shape NotifyEventDispatcher's suspending cases share: on resume the result is kept, the sign bit of label
 * is set and the owner's case is entered again with this frame (emit, unless a frame re-enters another method).
 */
public abstract class DispatcherFrame extends jq0 {
    public final NotifyEventDispatcher owner;
    public int label;
    public Object result;

    protected DispatcherFrame(NotifyEventDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return resume();
    }

    /** Enters the owner's case again with this frame. */
    protected Object resume() {
        return owner.emit(null, this);
    }
}
