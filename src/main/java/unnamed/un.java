package unnamed;

/** The R8-merged lambda class un: kind 6 is UiUtils.DetailsSection's load effect (a LaunchedEffect block over the relay-list settings); its body is not in the tree, so running it throws. */
public final class un implements uq1 {
    public final ThemedContent2 settings;
    public final wr0 scope;
    public final vm3 loading;
    public final vm3 failed;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;
    /** Kind 1 (the call screen's answer effect, ComposeContentLambda 5): the activity, its answer action, its pending call id and the call state. */
    public final dev.ixvedex.app.ui.call.CallActivity activity;
    public final fq1 action;
    public final vm3 pendingCallId;
    public final vm3 callState;

    public un(dev.ixvedex.app.ui.call.CallActivity activity, fq1 action, vm3 pendingCallId, vm3 callState, kotlin.coroutines.Continuation completion, int kind) {
        this.settings = null;
        this.scope = null;
        this.loading = null;
        this.failed = null;
        this.activity = activity;
        this.action = action;
        this.pendingCallId = pendingCallId;
        this.callState = callState;
        this.completion = completion;
        this.kind = kind;
    }

    public un(ThemedContent2 settings, wr0 scope, vm3 loading, vm3 failed, kotlin.coroutines.Continuation completion, int kind) {
        this.settings = settings;
        this.scope = scope;
        this.loading = loading;
        this.failed = failed;
        this.completion = completion;
        this.kind = kind;
        this.activity = null;
        this.action = null;
        this.pendingCallId = null;
        this.callState = null;
    }

    @Override
    public Object g(Object p1, Object p2) {
        if (kind == 1) {
            // An "answer" intent's call id is answered once the call it names is the incoming one; the id is then used up.
            String callId = (String) pendingCallId.getValue();
            Object state = callState.getValue();
            if (callId != null && state instanceof IncomingCall && callId.equals(((CallState) state).getCallId())) {
                pendingCallId.setValue(null);
                action.b();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("un: body not in the tree");
    }
}
