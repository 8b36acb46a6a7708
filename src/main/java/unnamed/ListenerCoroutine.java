package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A drag's settle job for its listener (launched when a drag ends). Its body is not in the tree: running it throws. */
public final class ListenerCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final int kind;
    public final Object listener;

    public ListenerCoroutine(Object listener, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ListenerCoroutine) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ListenerCoroutine(listener, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("ListenerCoroutine kind " + kind + " has no body");
    }
}
