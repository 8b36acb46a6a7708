package unnamed;

/** PendingRequestTracker's name for the unlocked state: the one Active object. */
public final class RequestIdle {
    public static final Active INSTANCE = Active.INSTANCE;

    private RequestIdle() {
    }
}
