/*
 * Resumes a suspended ConvergenceStore.load call. It records the result, sets the sign bit of
 * label and re-enters load with itself. key, lock, pending and entries hold values that load keeps
 * across its suspensions, so they survive between calls.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendLoadContinuation extends ContinuationImpl3
{
    public String key;
    public Lock lock;
    public PendingUpdate pending;
    public List entries;
    public Object result;
    public int label;
    public final ConvergenceStore store;
    
    public SuspendLoadContinuation(final ConvergenceStore store, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.store = store;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.load(null, this);
    }
}
