/*
 * Holds the suspended state of a ChatSyncManager.invalidateToken call. On resume it stores the
 * result, sets the sign bit of label and calls invalidateToken again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChatSyncContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ChatSyncManager manager;

    public ChatSyncContinuation(ChatSyncManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.invalidateToken(this);
    }
}
