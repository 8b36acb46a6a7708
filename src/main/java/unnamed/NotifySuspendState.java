/*
 * Holds the state of a suspended NotifyService.claimMessage call. invokeSuspend records the
 * resumed value and re-enters claimMessage with this object as its continuation.
 */
package unnamed;

import dev.ixvedex.app.notify.NotifyService;
import kotlin.coroutines.Continuation;

public final class NotifySuspendState extends ContinuationImpl3 {
    public AppServices notification;
    public String channelId;
    public String title;
    public long timeout;
    public Object result;
    public int label;
    public final NotifyService service;

    public NotifySuspendState(NotifyService notifyService, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.service = notifyService;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit without touching its lower bits. claimMessage then gets null for
        // its first three arguments, 0L for the fourth, and this object.
        this.label |= Integer.MIN_VALUE;
        int state = NotifyService.initialState;
        return this.service.claimMessage(null, null, null, 0L, this);
    }
}
