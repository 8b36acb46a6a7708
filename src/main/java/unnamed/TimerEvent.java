/*
 * Holds an effect naming a timer's signal type, call id and delay in milliseconds; instances
 * compare equal field by field, so two requests with the same type, call and delay count as one
 * value, and toString prints them as StartTimer(...).
 */
package unnamed;

import java.util.Objects;

/** Effect: (re)arm the timer of this kind for the call, firing after delayMillis. */
public final class TimerEvent implements CallAction {
    public final SignalType type;
    public final String callId;
    public final long delayMillis;

    public TimerEvent(SignalType type, String callId, long delayMillis) {
        this.type = type;
        this.callId = callId;
        this.delayMillis = delayMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimerEvent)) {
            return false;
        }
        TimerEvent t = (TimerEvent) o;
        return type == t.type && callId.equals(t.callId) && delayMillis == t.delayMillis;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal events give equal hashes.
        return Objects.hash(type, callId, delayMillis);
    }

    @Override
    public String toString() {
        return "StartTimer(" + type + ", " + callId + ", " + delayMillis + ')';
    }
}
