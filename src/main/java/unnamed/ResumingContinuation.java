/*
 * Holds the state of a suspended ChatSyncManager.createGroup call. On resumption it stores the
 * incoming result, flags its label, and calls createGroup again with null and false arguments and
 * itself as the continuation, so the resumed call can read its saved label and result from this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl3 {
    public StoredGroup group;
    public boolean flag;
    public Object result;
    public int label;
    public final ChatSyncManager manager;

    public ResumingContinuation(ChatSyncManager chatSyncManager, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.manager = chatSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.manager.createGroup(null, null, null, false, this);
    }
}
