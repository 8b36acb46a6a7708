/*
 * Suspend lambda whose only step is runValueUpdate(observer, state). It follows the coroutine
 * state machine: label 0 on the first run, label 1 once resumed after a suspension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The suspend lambda that runs ValueUpdateRunner.kt's runValueUpdate: the observer's text (or its error text) into the state (kind 1). */
public final class ValueUpdateRunner extends SuspendLambda implements SuspendFunction2 {
    public final SdpResultObserver observer;
    public final Object state;
    public final int kind;
    public int label;

    public ValueUpdateRunner(SdpResultObserver observer, Object state, Continuation completion, int kind) {
        super(2, completion);
        this.observer = observer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // create builds a new frame with the given completion, so each call starts at label 0.
        return ((ValueUpdateRunner) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ValueUpdateRunner(observer, state, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                // label is set before the call so that, if runValueUpdate suspends, the resume
                // comes back into case 1 and not into another run.
                label = 1;
                Object ran = ValueUpdateRunnerKt.runValueUpdate(observer, (vm3) state, this);
                // Suspended: the marker goes up to the caller, and the outcome arrives later
                // through invokeSuspend.
                if (ran == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return ran;
                }
                break;
            }
            case 1:
                // On resume, a failed result from runValueUpdate is thrown here.
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
