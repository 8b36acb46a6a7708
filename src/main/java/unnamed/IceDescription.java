package unnamed;

/**
 * A call of ours still waiting for the peer (OutgoingCallState is the one kind): its own ICE
 * candidates go to peerKey.
 */
public abstract class IceDescription implements CallState {
    public final String callId;
    public final String peerKey;

    protected IceDescription(String callId, String peerKey) {
        this.callId = callId;
        this.peerKey = peerKey;
    }

    @Override
    public final String getCallId() {
        return callId;
    }

    @Override
    public final String getPeer() {
        return peerKey;
    }
}
