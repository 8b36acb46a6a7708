/*
 * Coroutine state for DmCallController.acceptCall keeps the suspended call's locals (callId, sdp,
 * ice, label) and, on resume, stores the result and calls acceptCall again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AcceptCallContinuation extends ContinuationImpl3 {

    public String callId;

    public String sdp;

    public ConnectionAddress ice;

    public String label;

    public int labelBits;

    public Object result;

    public final DmCallController owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of this frame rather than a fresh call.
        labelBits |= Integer.MIN_VALUE;
        return owner.acceptCall(null, null, null, this);
    }

    public AcceptCallContinuation(DmCallController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
