package unnamed;

/**
 * The media of a call we place, as the place-call body (MultiStepSuspendLambda 2) gets it from
 * t21.j: f(cont) makes our offer SDP (DmCallController.createOffer).
 */
public final class b41 {
    public final DmCallController controller;
    public final String callId;
    public final String peer;
    public final boolean relayOnly;

    public b41(DmCallController controller, String callId, String peer, boolean relayOnly) {
        this.controller = controller;
        this.callId = callId;
        this.peer = peer;
        this.relayOnly = relayOnly;
    }

    public Object f(Object continuation) throws Exception {
        return controller.createOffer(callId, peer, relayOnly);
    }
}
