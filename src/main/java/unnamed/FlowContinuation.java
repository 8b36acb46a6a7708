/*
 * Suspension frame for ChatSyncService.sendText: label, flag, task and result carry its state
 * between suspensions, and u stores the result, sets label's sign bit and re-enters sendText with
 * null arguments and this frame.
 */
package unnamed;

public final class FlowContinuation extends jq0 {

    public int label;

    public boolean flag;

    public DownloadTask task;

    public Object result;

    public final ChatSyncService service;

    public FlowContinuation(ChatSyncService service, jq0 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.sendText(null, null, null, false, this);
    }
}
