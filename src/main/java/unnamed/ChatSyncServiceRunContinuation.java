/*
 * Saved state for a suspended ChatSyncService.createGroup call: L$0 to L$4 keep its locals across
 * suspension, and label records where to resume. On resume the result is stored, the top bit of
 * label is set, and createGroup is entered again with null arguments and this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ChatSyncServiceRunContinuation extends ContinuationImpl3 {
    public String L$0;
    public List L$1;
    public o03 L$2;
    public String L$3;
    public ux2 L$4;
    public int label;
    public final /* synthetic */ ChatSyncService this$0;
    public Object result;

    public ChatSyncServiceRunContinuation(ChatSyncService chatSyncService, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = chatSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells createGroup to continue from this object's saved state instead of
        // starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createGroup(null, null, this);
    }
}
