/*
 * Continuation for a suspended WebxdcMessenger.flowChanged call: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and re-enters flowChanged with null arguments, passing itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl3
{
    // fields
    public String pendingText;
    public Object result;
    public int label;
    public final WebxdcMessenger owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.flowChanged(null, null, this);
    }
    // constructors
    public SuspendContinuation3(WebxdcMessenger chatHistoryFactory, Continuation continuation) {
        super(continuation);
        owner = chatHistoryFactory;
    }
}
