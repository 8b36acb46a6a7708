/*
 * Resumption state for a suspended DataLoader.load call: invokeSuspend keeps the result, sets the
 * top bit of flags and re-enters load with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationImpl3 {
    public final DataLoader loader;

    public Object result;

    public int flags;

    public FlowContinuation2(DataLoader dataLoader, Continuation completion) {
        super(completion);
        this.loader = dataLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        flags |= Integer.MIN_VALUE;

        return this.loader.load(null, this);
    }
}
