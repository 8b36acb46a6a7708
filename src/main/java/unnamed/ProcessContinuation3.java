/*
 * Suspension frame for DataLoader.load: invokeSuspend saves the resumed value, sets label's top
 * bit and re-enters load with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation3 extends ContinuationImpl3 {
    public int label;

    public Object result;
    public final DataLoader owner;

    public ProcessContinuation3(DataLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
