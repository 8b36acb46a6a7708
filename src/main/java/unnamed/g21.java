/*
 * A coroutine body that declines the controller's current call when that call is still incoming,
 * and otherwise does nothing. invoke builds a fresh copy through create, bound to the given
 * completion, and runs it at once. The body never suspends, so one pass finishes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The call screen's Decline (CallScreenAction 1 and 8): turns the ringing call down. */
public final class g21 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DmCallController controller;
    public final Object extra;
    public final int kind;

    public g21(DmCallController controller, Object extra, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new g21(controller, extra, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((g21) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // With no current call, record is null and so is state. instanceof is false for null, so
        // no decline follows.
        CallRecord record = controller.currentCall;
        CallState state = record != null ? record.state : null;
        if (state instanceof IncomingCallState) {
            controller.declineCall(state.getCallId());
        }
        return Unit.INSTANCE;
    }
}
