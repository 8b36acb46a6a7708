package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The animation ImageRequestHandler.animateBy launches on its animation state (kind 0: the running
 * one goes on, kind 1: a new one): the offset goes back to rest at 0. The UI stand-in does not
 * animate, so the state comes to rest at once.
 */
public final class AnimationJob extends SuspendLambda implements uq1 {
    public final ImageRequestHandler handler;
    public final int kind;

    public AnimationJob(ImageRequestHandler handler, Continuation completion, int kind) {
        super(2, completion);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimationJob(this.handler, completion, this.kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((AnimationJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Change rest = AnimationStates.copy((Change) this.handler.delegate, 0f);
        rest.isRunning = false;
        this.handler.delegate = rest;
        return Unit.INSTANCE;
    }
}
