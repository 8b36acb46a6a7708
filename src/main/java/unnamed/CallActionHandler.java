package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged suspend lambdas launched by receivers and screens; kind picks the body. 0: a call
 * notification's action at DmCallActionReceiver (first = the Intent, second = the
 * DmCallController, third = the broadcast's PendingResult, finished when done).
 * 28: a chat notification's Mute at NotifyActionReceiver (first = AppServices, second = the chat id,
 * third = the PendingResult): the chat is muted, then the broadcast finishes.
 * Not written yet, for their owners: 5 (CoroutineTask: the group voice permission step,
 * VoiceController), 15 (LambdaAdapter).
 */
public final class CallActionHandler extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The step a suspended body resumes at. */
    public int label;

    public CallActionHandler(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CallActionHandler(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallActionHandler) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Intent intent = (Intent) first;
                DmCallController controller = (DmCallController) second;
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) third;
                try {
                    ResultChecks.throwOnFailure(result);
                    String callId = intent.getStringExtra("call_id");
                    if (callId != null && Notifier.ACTION_DECLINE.equals(intent.getAction())) {
                        controller.declineCall(callId);
                    }
                } finally {
                    pending.finish();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The chat goes into the muted chats NotifyService reads (AppSettings' mutedChats).
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) third;
                boolean done = true;
                try {
                    ResultChecks.throwOnFailure(result);
                    if (label == 0) {
                        label = 1;
                        Object written = ((AppServices) first).settings.setStringBool((String) second, true, this);
                        if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            done = false;
                            return written;
                        }
                    }
                    return Unit.INSTANCE;
                } finally {
                    if (done) {
                        pending.finish();
                    }
                }
            }
            default:
                throw new UnsupportedOperationException("CallActionHandler kind " + kind + " belongs to its caller's part and is not written yet");
        }
    }
}
