/*
 * A continuation frame for NotifyService.lookupChatName that keeps one text across a suspension.
 * When resumed, u stores the incoming value in input, sets the top bit of flags and calls
 * lookupChatName again with null arguments and this frame.
 */
package unnamed;

import dev.ixvedex.app.notify.NotifyService;
import kotlin.coroutines.Continuation;

public final class NotifySuspendContinuation extends ContinuationImpl3 {
    public String savedText;
    public Object input;
    public int flags;
    public final NotifyService service;

    public NotifySuspendContinuation(NotifyService notifyService, Continuation continuation) {
        super(continuation);
        this.service = notifyService;
    }

    @Override
    public final Object u(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        int i = NotifyService.initialState;
        return this.service.lookupChatName(null, null, this);
    }
}
