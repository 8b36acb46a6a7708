package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambdas launched by receivers and screens; kind picks the body. 0: a call
 * notification's action at DmCallActionReceiver (first = the Intent, second = the
 * DmCallController, third = the broadcast's PendingResult, finished when done).
 * Not written yet, for their owners: 5 (CoroutineTask: the group voice permission step,
 * VoiceController), 15 (LambdaAdapter), 28 (NotifyActionReceiver: mute the chat, then finish).
 */
public final class CallActionHandler extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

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
        ResultChecks.throwOnFailure(result);
        switch (kind) {
            case 0: {
                Intent intent = (Intent) first;
                DmCallController controller = (DmCallController) second;
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) third;
                try {
                    String callId = intent.getStringExtra("call_id");
                    if (callId != null && Notifier.ACTION_DECLINE.equals(intent.getAction())) {
                        controller.declineCall(callId);
                    }
                } finally {
                    pending.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("CallActionHandler kind " + kind + " belongs to its caller's part and is not written yet");
        }
    }
}
