package unnamed;

/**
 * DmCallController under its minified name (the call screen, ComposeContentLambda 5, and the
 * place-call body, MultiStepSuspendLambda 2, hold it as t21): o is the call state, q the muted
 * flag, u the held-signals flag (the controller's callState, recordingState, holdState).
 */
public abstract class t21 {
    public final StateHolder o = new StateHolder(IdleCallState.INSTANCE);
    public final StateHolder q = new StateHolder(Boolean.FALSE);
    public final StateHolder u = new StateHolder(Boolean.FALSE);

    /** r: the flag the place-call body (MultiStepSuspendLambda 2) clears as its offer starts. */
    public final StateHolder r = new StateHolder(Boolean.FALSE);
    /** v: the call screen's message line; v.o(text) shows the text (DmCallController.lastMessage). */
    public final Messages v = new Messages();
    /**
     * e: the group voice call side as the place-call body asks it: e.h holds the group call in
     * progress (VoiceController.call), null when none; no 1:1 call is placed during one.
     */
    public final GroupCalls e = new GroupCalls();

    /** h: the controller's scope (DmCallController.scope). */
    public abstract kotlinx.coroutines.CoroutineScope getH();

    /* The continuations below are typed Object: the Kotlin state machine passes itself and must not see suspend calls. */

    /** o(cont): the signed-in account's call state machine (CallRecord), null when signed out. */
    public abstract Object o(Object continuation);

    /** d(effects, cont): carries out the effects (DmCallController.processEffects). */
    public abstract Object d(java.util.List effects, Object continuation);

    /** t(peer, cont): the peer the next offer goes to. */
    public abstract Object t(String peer, Object continuation);

    /** j(callId, relayOnly, cont): the media of our new call (b41); its f(cont) makes the offer SDP. */
    public abstract Object j(String callId, boolean relayOnly, Object continuation);

    public final class Messages {
        public void o(Object text) {
            ((DmCallController) t21.this).lastMessage.setValue(text);
        }
    }

    public static final class GroupCalls {
        public final StateHolder h = new StateHolder(null);
    }

    /** The call clock (DmCallController.nowSeconds). */
    public static long p() {
        return DmCallController.nowSeconds();
    }
}
