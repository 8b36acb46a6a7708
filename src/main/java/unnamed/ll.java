package unnamed;

import dev.ixvedex.app.ui.call.CallActivity;

/** The call screen's state effect (ComposeContentLambda 5: ll(activity, callState, null, 1), keyed on the state): the screen closes once the call is over (a ClosedCallState). */
public final class ll implements uq1 {
    public final CallActivity activity;
    public final vm3 callState;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public ll(CallActivity activity, vm3 callState, kotlin.coroutines.Continuation completion, int kind) {
        this.activity = activity;
        this.callState = callState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ll kind " + kind + ": body not in the tree");
        }
        if (callState.getValue() instanceof ClosedCallState) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
