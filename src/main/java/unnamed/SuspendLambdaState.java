/*
 * Holds the suspended state of DownloadTask.execute for the task in this$0. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls execute again with null and this. L$0
 * and L$1 are left for execute to fill.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl3 {
    public String L$0;
    public TaskState L$1;
    public Object result;
    public int label;
    public final DownloadTask this$0;

    public SuspendLambdaState(DownloadTask downloadTask, Continuation completion) {
        super(completion);
        this.this$0 = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
