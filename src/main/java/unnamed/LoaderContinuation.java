/*
 * Coroutine continuation frame for MutexHolder.withLock that holds its locals, last result and
 * resume label while suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoaderContinuation extends ContinuationImpl3 {
    public final MutexHolder owner;
    public Object tag;
    public Holder2 context;
    public Object result;
    public int resumeLabel;

    public LoaderContinuation(MutexHolder mutexHolder, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = mutexHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells withLock it is resuming, so it continues from the saved label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.withLock(null, this);
    }
}
