package unnamed;

/**
 * The state of the 1:1 call (idle, outgoing, incoming, connected, ended). Every state names its
 * call and peer (null when idle).
 */
public interface CallState extends j31 {
    String getCallId();

    String getPeer();

    default String callId() {
        return getCallId();
    }

    default String peerId() {
        return getPeer();
    }

    default String getPeerId() {
        return getPeer();
    }

    /** True when a state's call id is the given one (a null id never matches). */
    static boolean matches(String callId, String other) {
        return callId != null && callId.equals(other);
    }
}
