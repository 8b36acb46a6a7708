/*
 * Resumes a suspended Caller.call: it saves the result, sets label's sign bit to mark resumption,
 * and calls this$0.call again with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContinuationImpl3 {
    public final Caller this$0;
    public int label;
    public Object result;

    public SuspendCallContinuation2(Caller caller, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
