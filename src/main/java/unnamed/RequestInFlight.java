package unnamed;

/** PendingRequestTracker's name for Suspended: an unlock prompt is on screen. */
public final class RequestInFlight extends Suspended {
    public RequestInFlight(long id, long startedAt, boolean flag) {
        super(id, startedAt, flag);
    }
}
