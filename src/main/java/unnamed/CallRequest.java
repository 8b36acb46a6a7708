package unnamed;

/** An offer from the peer waiting to be taken up (glare: both sides called): its call id, SDP and relay. */
public final class CallRequest {
    public final String callId;
    public final String peerId;
    public final String offerData;
    public final ConnectionAddress address;

    public CallRequest(String callId, String peerId, String offerData, ConnectionAddress address) {
        this.callId = callId;
        this.peerId = peerId;
        this.offerData = offerData;
        this.address = address;
    }
}
