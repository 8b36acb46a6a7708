/*
 * Suspension frame for DownloadTask.resume. Resuming stores the incoming result, sets the sign bit
 * of label and calls resume again with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl3 {
    public int label;
    public final DownloadTask owner;
    public Object result;

    public ContinuationState3(DownloadTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
