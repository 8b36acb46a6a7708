package unnamed;

import java.util.List;

/** A call from a peer that is ringing here (the tree's IncomingCall, read by its peerId). */
public final class IncomingCallState extends IncomingCall {
    public final String peerId;

    public IncomingCallState(String callId, String peerId, String offerSdp, long startedAt, ConnectionAddress relay, List bufferedIce) {
        super(callId, peerId, offerSdp, startedAt, relay, bufferedIce);
        this.peerId = peerId;
    }
}
