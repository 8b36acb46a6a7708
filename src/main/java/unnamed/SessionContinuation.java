/*
 * Holds the suspended state of DmCallController.handle for the controller in this$0. invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls handle again with null and this.
 * session is left for handle to fill.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionContinuation extends ContinuationImpl3 {
    public NostrEvent2 session;
    public Object result;
    public int label;
    public final DmCallController this$0;

    public SessionContinuation(DmCallController controller, Continuation completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
