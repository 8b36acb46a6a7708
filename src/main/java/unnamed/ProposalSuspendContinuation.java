/*
 * Carries the suspended state of DownloadTask.run: eight saved locals (strings, lists, download
 * items and a task), the resumed result and the state label. When the coroutine resumes, it
 * re-enters run with itself, so run continues from the saved label.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ProposalSuspendContinuation extends ContinuationImpl3 {
    public String L$0;
    public List L$1;
    public String L$2;
    public DownloadItem L$3;
    public List L$4;
    public List L$5;
    public DownloadItem L$6;
    public DownloadTask L$7;
    public Object result;
    public int label;
    public final /* synthetic */ DownloadTask this$0;

    public ProposalSuspendContinuation(DownloadTask downloadTask, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells run that this call resumes this continuation and is not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, null, this);
    }
}
