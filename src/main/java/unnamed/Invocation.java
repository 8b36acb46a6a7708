package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas selected by kind (R8 merged them). Kind 1 (the unlock prompt's error callback,
 * ComposableLambda2 kind 11): the device has no secure lock screen, so the app lock can't ask for
 * one; it is turned off. Other kinds belong to their callers (kind 24: BufferedRawSource).
 */
public final class Invocation extends SuspendLambda implements SuspendFunction2 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public Invocation(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.argument = null;
        this.kind = kind;
    }

    public Invocation(Object target, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((Invocation) create((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new Invocation(this.target, this.argument, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                ((SessionMonitor) this.target).setEnabled(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Invocation kind " + this.kind + " has no body");
        }
    }
}
