package unnamed;

import java.util.Objects;

/**
 * Effect: cancel the timer of this kind for the call. (The group voice call also uses the name
 * for a message from the SFU handed to its event channel: the one-argument form.)
 */
public final class SignalEvent implements CallAction {
    public final SignalType type;
    public final String callId;
    public final Object message;

    public SignalEvent(SignalType type, String callId) {
        this.type = type;
        this.callId = callId;
        this.message = null;
    }

    public SignalEvent(Object message) {
        this.type = null;
        this.callId = null;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SignalEvent)) {
            return false;
        }
        SignalEvent e = (SignalEvent) o;
        return type == e.type && Objects.equals(callId, e.callId) && Objects.equals(message, e.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, callId, message);
    }

    @Override
    public String toString() {
        return message != null ? "Message(" + message + ')' : "CancelTimer(" + type + ", " + callId + ')';
    }
}
