package unnamed;

/**
 * The call timers. HANG_UP (RING) is the ring timer (no answer / missed), BUSY (CONNECT) the
 * connect timer, RINGING (RESET) the timer that clears an ended call back to idle.
 */
public enum SignalType {
    HANG_UP,
    BUSY,
    RINGING;

    public static final SignalType RING = HANG_UP;
    public static final SignalType CONNECT = BUSY;
    public static final SignalType RESET = RINGING;
}
