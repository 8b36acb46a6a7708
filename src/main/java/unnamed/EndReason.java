package unnamed;

/** Why a call ended (the ended state keeps it). */
public enum EndReason {
    HANGUP,
    REMOTE_HANGUP,
    REJECTED,
    BUSY,
    NO_ANSWER,
    MISSED,
    FAILED,
    RELAY_UNSUPPORTED
}
