/*
 * Continuation for VoiceMoveController.addReceiver. When resumed, it keeps the value, sets the
 * sign bit of labelBits, and re-enters addReceiver passing this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReceiverContinuation extends Continuation2 {
    public final VoiceMoveController owner;
    public Object result;
    public VoiceCall receiver;
    public int labelBits;


    public ReceiverContinuation(VoiceMoveController controller, Continuation continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.addReceiver(null, this);
    }
}
