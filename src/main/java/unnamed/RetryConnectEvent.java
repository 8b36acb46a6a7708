/*
 * Holds one relay retry for a call whose direct connection failed: the call, the peer and the
 * address to try. Equality and hashing cover all three fields, while the text form leaves the
 * address out.
 */
package unnamed;

import java.util.Objects;

/** Effect: the direct connection failed; try the call's relay once. */
public final class RetryConnectEvent implements CallAction {
    public final String callId;
    public final String peerId;
    public final ConnectionAddress address;

    public RetryConnectEvent(String callId, String peerId, ConnectionAddress address) {
        this.callId = callId;
        this.peerId = peerId;
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RetryConnectEvent)) {
            return false;
        }
        RetryConnectEvent e = (RetryConnectEvent) o;
        // The address is compared through Objects.equals and may be null on either side; callId
        // and peerId are compared by calling equals on this event's own values.
        return callId.equals(e.callId) && peerId.equals(e.peerId) && Objects.equals(address, e.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callId, peerId, address);
    }

    @Override
    public String toString() {
        // Only the call and peer show here, so two events that differ only in address print alike.
        return "RetryConnect(" + callId + ", " + peerId + ')';
    }
}
