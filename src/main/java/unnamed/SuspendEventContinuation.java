/*
 * Suspension frame for DownloadTask.suspendDownload, holding a collector, an event, a source and a
 * tag alongside the label. On resume it stores the result in input, sets label's sign bit and
 * calls suspendDownload with nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendEventContinuation extends ContinuationImpl3 {
    public int label;
    public final DownloadTask owner;
    public Object input;
    public Collector stream;
    public BaseRumorEvent event;
    public Source2 source;
    public String tag;

    public SuspendEventContinuation(DownloadTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return DownloadTask.suspendDownload(this.owner, null, null, null, this);
    }
}
