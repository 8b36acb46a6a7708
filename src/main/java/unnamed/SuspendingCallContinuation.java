/*
 * Suspension frame for CallHub.processPending: invokeSuspend saves the resumed result into result
 * and calls processPending again with this frame, so that the call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends ContinuationImpl3 {
    public Object result;
    public int state;
    public CallHub handler;
    public final CallHub callback;
    public SuspendingCallContinuation(CallHub rnCallHub, Continuation completion) {
        super(completion);
        this.callback = rnCallHub;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.callback.processPending(this);
    }
}
