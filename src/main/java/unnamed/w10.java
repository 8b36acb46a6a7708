package unnamed;

import dev.ixvedex.app.ui.call.CallActivity;

/** The call screen's activity actions (ComposeContentLambda 5: w10(activity, callState, 0|1)): 0 leaves the screen, 1 opens the direct messages with the call's peer. */
public final class w10 implements fq1 {
    public final CallActivity activity;
    public final vm3 callState;
    public final int kind;

    public w10(CallActivity activity, vm3 callState, int kind) {
        this.activity = activity;
        this.callState = callState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) {
            activity.finish();
        } else {
            Object state = callState.getValue();
            activity.openDirectMessage(state instanceof CallState ? ((CallState) state).getPeer() : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
