/*
 * Continuation frame for SyncCache.refreshLists; its fields hold that call's pending list, seen
 * set, cursor, flag, index and offset while it is suspended. Resuming stores the result, sets the
 * top bit of labelBits and calls refreshLists again with null, false and this frame.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl3 {
    public List pending;
    public Set seen;
    public Holder2 cursor;
    public boolean done;
    public int index;
    public long offset;
    public Object result;
    public int labelBits;
    public final SyncCache owner;

    public SuspendCallContinuation(SyncCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshLists(null, false, this);
    }
}
