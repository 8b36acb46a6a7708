/*
 * Accepts the current incoming call when run as a coroutine body: create copies the controller and
 * kind into a fresh instance, and invoke builds one and starts it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The call screen's Answer (CallScreenAction 0 and 6): takes the ringing call. */
public final class z11 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DmCallController controller;
    public final int kind;

    public z11(DmCallController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new z11(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((z11) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the call state is read.
        ResultChecks.throwOnFailure(result);
        CallRecord record = controller.currentCall;
        CallState state = record != null ? record.state : null;
        if (state instanceof IncomingCallState) {
            return controller.acceptCall(state.getCallId(), null, null, this);
        }
        // With no current call, or a state that is not IncomingCallState, nothing is accepted and
        // Unit is returned.
        return Unit.INSTANCE;
    }
}
