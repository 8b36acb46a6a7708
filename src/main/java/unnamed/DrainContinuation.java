/*
 * Stores the resumed result, flags re-entry by setting label's sign bit, and re-enters
 * SuspendSteps.drain with itself as continuation.
 */
package unnamed;

public final class DrainContinuation extends ContinuationImpl3 {
    public int I$0;
    public SuspendState L$0;
    public int label;
    public Object result;

    public DrainContinuation(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendSteps.drain(null, 0, this);
    }
}
