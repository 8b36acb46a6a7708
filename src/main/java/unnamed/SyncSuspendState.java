/*
 * Carries only result and label for a suspended SyncManager2.dispatch call. invokeSuspend records
 * the resumed value, sets label's sign bit and calls dispatch again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SyncSuspendState extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SyncManager2 owner;

    public SyncSuspendState(SyncManager2 syncManager2, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = syncManager2;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
