package unnamed;

import java.util.Objects;

/**
 * A call past ringing: the media connection is being set up (connectedAt null) or is up.
 * reconnecting is set while a retry runs; retried once the one retry was used.
 */
public final class ConnectedCallState implements CallState {
    public final String callId;
    public final String peerId;
    public final String peerKey;
    public final CallDirection direction;
    public final long startedAt;
    public final ConnectionType connectionType;
    public final ConnectionAddress address;
    public final boolean hasAddress;
    public final boolean retried;
    public final Long connectedAt;
    public final boolean reconnecting;

    public ConnectedCallState(String callId, String peerId, CallDirection direction, long startedAt, ConnectionType connectionType,
            ConnectionAddress address, boolean hasAddress, boolean retried, Long connectedAt, boolean reconnecting) {
        this.callId = callId;
        this.peerId = peerId;
        this.peerKey = peerId;
        this.direction = direction;
        this.startedAt = startedAt;
        this.connectionType = connectionType;
        this.address = address;
        this.hasAddress = hasAddress;
        this.retried = retried;
        this.connectedAt = connectedAt;
        this.reconnecting = reconnecting;
    }

    /** The new-connection form (the Kotlin default mask 896: retried false, connectedAt null, not reconnecting). */
    public ConnectedCallState(String callId, String peerId, CallDirection direction, long startedAt, ConnectionType connectionType,
            ConnectionAddress address, boolean hasAddress, boolean unused, int mask) {
        this(callId, peerId, direction, startedAt, connectionType, address, hasAddress, false, null, false);
    }

    /**
     * copy$default as the callers write it: with bit 7 of mask clear (639) the values are
     * connectedAt and reconnecting; otherwise (239, a retry) the one retry is used: retried is set
     * and the connection counts as reconnecting, connectedAt kept.
     */
    public static ConnectedCallState copy(ConnectedCallState s, Object connectedAt, boolean flag, int mask) {
        if ((mask & 128) == 0) {
            return new ConnectedCallState(s.callId, s.peerId, s.direction, s.startedAt, s.connectionType, s.address, s.hasAddress,
                    s.retried, connectedAt == null ? null : ((Number) connectedAt).longValue(), flag);
        }
        return new ConnectedCallState(s.callId, s.peerId, s.direction, s.startedAt, s.connectionType, s.address, s.hasAddress,
                flag, s.connectedAt, true);
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public String getPeer() {
        return peerId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectedCallState)) {
            return false;
        }
        ConnectedCallState s = (ConnectedCallState) o;
        return callId.equals(s.callId) && peerId.equals(s.peerId) && direction == s.direction && startedAt == s.startedAt
                && connectionType == s.connectionType && Objects.equals(address, s.address) && hasAddress == s.hasAddress
                && retried == s.retried && Objects.equals(connectedAt, s.connectedAt) && reconnecting == s.reconnecting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(callId, peerId, direction, startedAt, connectionType, address, hasAddress, retried, connectedAt, reconnecting);
    }

    @Override
    public String toString() {
        return "Connected(callId=" + callId + ", peerId=" + peerId + ", direction=" + direction + ", startedAt=" + startedAt
                + ", connectionType=" + connectionType + ", address=" + address + ", connectedAt=" + connectedAt
                + ", reconnecting=" + reconnecting + ", retried=" + retried + ')';
    }
}
