package unnamed;

/** How a call went, as the call log shows it. NO_ANSWER (an outgoing call nobody took) is MISSED. */
public enum CallOutcome {
    COMPLETED,
    DECLINED,
    MISSED,
    CANCELED,
    FAILED,
    BUSY,
    GROUP_ENDED;

    public static final CallOutcome NO_ANSWER = MISSED;
}
