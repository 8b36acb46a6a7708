/*
 * Resumes a suspended DataLoader.load: it saves the result, sets label's sign bit to mark
 * resumption, and calls this$0.load again with itself.
 */
package unnamed;

public final class SuspendFlowContinuation extends ContinuationImpl3 {
    public final DataLoader this$0;
    public int label;
    public Object result;

    public SuspendFlowContinuation(DataLoader loader, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
