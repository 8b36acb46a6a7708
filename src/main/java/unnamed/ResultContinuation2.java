/*
 * Suspension frame for NotificationRefresher.refreshNotification: owner is the refresher to call
 * back, and u saves the resumed value in result, sets the sign bit of label and re-enters
 * refreshNotification with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends jq0 {
    public RelayPool request;
    public String cacheKey;
    public Object result;
    public int label;
    public final NotificationRefresher owner;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshNotification(null, this);
    }

    public ResultContinuation2(NotificationRefresher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
