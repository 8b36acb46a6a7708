package unnamed;

import java.util.Objects;

/**
 * A call we placed that the peer has not answered yet. offerSent turns true once the offer went
 * out; address is the relay offered with it, if any.
 */
public final class OutgoingCallState extends IceDescription {
    public final String peerId;
    public final long startedAt;
    public final ConnectionAddress address;
    public final boolean offerSent;

    public OutgoingCallState(String callId, String peerId, long startedAt, ConnectionAddress address, boolean offerSent) {
        super(callId, peerId);
        this.peerId = peerId;
        this.startedAt = startedAt;
        this.address = address;
        this.offerSent = offerSent;
    }

    /** This call with the offer marked sent. */
    public OutgoingCallState withOfferSent() {
        return new OutgoingCallState(callId, peerId, startedAt, address, true);
    }

    /** The tree's copy form (i31.c(state, null, 47), the place-call body): the call with its offer marked sent. */
    public static OutgoingCallState c(OutgoingCallState state, Object unused, int mask) {
        return state.withOfferSent();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OutgoingCallState)) {
            return false;
        }
        OutgoingCallState s = (OutgoingCallState) o;
        return callId.equals(s.callId) && peerId.equals(s.peerId) && startedAt == s.startedAt
                && Objects.equals(address, s.address) && offerSent == s.offerSent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(callId, peerId, startedAt, address, offerSent);
    }

    @Override
    public String toString() {
        return "Outgoing(callId=" + callId + ", peerId=" + peerId + ", startedAt=" + startedAt + ", address=" + address
                + ", offerSent=" + offerSent + ')';
    }
}
