/*
 * Resumption frame for ChatSyncManager.sendTextPost, holding the owner, a label, the last result
 * and key, tag, params and detail fields.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationImpl3 {
    public String key;
    public String tag;
    public Map params;
    public String detail;
    public Object result;
    public int label;
    public final ChatSyncManager owner;

    public SuspendResumeContinuation(ChatSyncManager messageSender, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = messageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters sendTextPost with this frame and null
        // arguments; the resumed value is already in result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendTextPost(null, null, null, null, this);
    }
}
