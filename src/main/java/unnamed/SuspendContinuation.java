/*
 * Coroutine continuation frame for MlsGroupManager.execute that holds its locals, last result and
 * resume label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl3 {
    public final MlsGroupManager owner;
    public String tag;
    public Holder2 context;
    public Object result;
    public int resumeLabel;

    public SuspendContinuation(MlsGroupManager mlsGroupManager, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = mlsGroupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells execute it is resuming, so it continues from the saved label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
