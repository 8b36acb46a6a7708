package unnamed;

/**
 * A launched block by kind (kind 4: a session's refresh after a user switch, with the session, its
 * parameters and the lowercased user id; StateMachine case 20). Its body is not in the tree: running
 * it throws.
 */
public final class LaunchBlock extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LaunchBlock(int kind, kotlin.coroutines.Continuation completion, Object first, Object second, Object third) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LaunchBlock) create((kotlin.coroutines.Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new LaunchBlock(kind, completion, first, second, third);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("LaunchBlock kind " + kind + " has no body");
    }
}
