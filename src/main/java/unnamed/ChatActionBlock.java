package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The chat screen's launched actions (kind 1: after the call permissions are granted, for the chat in argument; kind 3: for the chat in argument). Its body is not in the tree: running it throws. */
public final class ChatActionBlock extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object viewModel;
    public final String argument;

    public ChatActionBlock(int kind, Object viewModel, Continuation completion, String argument) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ChatActionBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ChatActionBlock(kind, viewModel, completion, argument);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("ChatActionBlock kind " + kind + " has no body");
    }
}
