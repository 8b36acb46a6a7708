package unnamed;

import java.util.Objects;

/**
 * A call signal to send to peerId: its type, call id, content (SDP, candidate JSON, or a short
 * reason for a hang-up), the relay offered with an offer and the relay reply of an answer.
 */
public final class SessionEvent {
    public final HangupReason type;
    public final String callId;
    public final String peerId;
    public final String content;
    public final ConnectionAddress relayOffer;
    public final RelayReply relayReply;

    public SessionEvent(HangupReason type, String callId, String peerId, String content, ConnectionAddress relayOffer, RelayReply relayReply) {
        this.type = type;
        this.callId = callId;
        this.peerId = peerId;
        this.content = content == null ? "" : content;
        this.relayOffer = relayOffer;
        this.relayReply = relayReply;
    }

    /** The ring loop's names (CoroutineLambda case 19): the peer the signal goes to, and its call. */
    public String getId() {
        return peerId;
    }

    public String getName() {
        return callId;
    }

    /** The Kotlin default-argument form: a set bit of mask leaves that argument at its default (content "", no relay). */
    public SessionEvent(HangupReason type, String callId, String peerId, String content, Object relayOffer, Object relayReply, int mask) {
        this(type, callId, peerId, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? null : (ConnectionAddress) relayOffer,
                (mask & 32) != 0 ? null : (RelayReply) relayReply);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionEvent)) {
            return false;
        }
        SessionEvent e = (SessionEvent) o;
        return type == e.type && callId.equals(e.callId) && peerId.equals(e.peerId) && content.equals(e.content)
                && Objects.equals(relayOffer, e.relayOffer) && relayReply == e.relayReply;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, callId, peerId, content, relayOffer, relayReply);
    }

    @Override
    public String toString() {
        return "Signal(" + type + ", callId=" + callId + ", peer=" + peerId + ')';
    }
}
