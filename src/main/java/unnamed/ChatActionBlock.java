/*
 * A two-argument suspend lambda that runs one group-call action on a ChatViewModel for the chat in
 * argument. Kind 3 leaves the call without suspending; any other kind joins it, suspending at most
 * once. invoke builds a fresh copy through create and runs it, so every launch starts from label
 * 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The chat screen's launched actions on the chat in argument: kind 1 joins its group call (once the call
 * permissions are granted: CoroutineTask 0), kind 3 leaves it (the leave dialog's confirm: CoroutineTask 2).
 */
public final class ChatActionBlock extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object viewModel;
    public final String argument;
    private int label;

    public ChatActionBlock(int kind, Object viewModel, Continuation completion, String argument) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is passed to create but is not kept.
        return ((ChatActionBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ChatActionBlock(kind, viewModel, completion, argument);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ChatViewModel model = (ChatViewModel) viewModel;
        if (kind == 3) {
            GroupCalls.leave(model, argument);
            return Unit.INSTANCE;
        }
        // label records that join has started. On resumption label is 1, so join is not called
        // again and the lambda just completes. throwOnFailure above rethrows a failed join before
        // this point.
        if (label == 0) {
            label = 1;
            Object joined = GroupCalls.join(model, argument, this);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        return Unit.INSTANCE;
    }
}
