/*
 * Holds one ended call as an immutable value: the constructor stores six fields, getCallId and
 * getPeer override the FinishedCallState accessors with two of them, and equals, hashCode and
 * toString all cover the same six.
 */
package unnamed;

import java.util.Objects;

/** A call that ended: why, how long it was connected (seconds) and when it ended. */
public final class EndedCallState extends FinishedCallState {
    public final String callId;
    public final String peerId;
    public final CallDirection direction;
    public final EndReason reason;
    public final long duration;
    public final long endedAt;

    public EndedCallState(String callId, String peerId, CallDirection direction, EndReason reason, long duration, long endedAt) {
        this.callId = callId;
        this.peerId = peerId;
        this.direction = direction;
        this.reason = reason;
        this.duration = duration;
        this.endedAt = endedAt;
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
        if (!(o instanceof EndedCallState)) {
            return false;
        }
        EndedCallState s = (EndedCallState) o;
        // The strings are compared by calling equals on this object's fields, so they must be
        // non-null here; the enums and longs compare with ==.
        return callId.equals(s.callId) && peerId.equals(s.peerId) && direction == s.direction && reason == s.reason
                && duration == s.duration && endedAt == s.endedAt;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same six fields that equals compares, so equal states give
        // equal hashes; a null field hashes as 0.
        return Objects.hash(callId, peerId, direction, reason, duration, endedAt);
    }

    @Override
    public String toString() {
        return "Ended(callId=" + callId + ", peerId=" + peerId + ", direction=" + direction + ", reason=" + reason
                + ", duration=" + duration + ", endedAt=" + endedAt + ')';
    }
}
