/*
 * Holds the suspended state of ChatSyncService.sync for the service in this$0. invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls sync again with two nulls and
 * this.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ChatSyncService this$0;

    public RepositoryContinuation(ChatSyncService service, Continuation completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, null, this);
    }
}
