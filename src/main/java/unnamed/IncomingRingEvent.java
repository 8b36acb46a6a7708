/*
 * An immutable call effect with value equality over call id, peer id and the on flag, so two
 * identical show or take-down requests compare equal.
 */
package unnamed;

import java.util.Objects;

/** Effect: show (on) or take down (off) the incoming-call notification of this call. */
public final class IncomingRingEvent implements CallAction {
    public final String callId;
    public final String peerId;
    public final boolean on;

    public IncomingRingEvent(String callId, String peerId, boolean on) {
        this.callId = callId;
        this.peerId = peerId;
        this.on = on;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IncomingRingEvent)) {
            return false;
        }
        IncomingRingEvent e = (IncomingRingEvent) o;
        // A null callId or peerId on this side throws NullPointerException, so both are expected
        // to be non-null.
        return callId.equals(e.callId) && peerId.equals(e.peerId) && on == e.on;
    }

    @Override
    public int hashCode() {
        return Objects.hash(callId, peerId, on);
    }

    @Override
    public String toString() {
        return "IncomingRing(" + callId + ", " + peerId + ", on=" + on + ')';
    }
}
