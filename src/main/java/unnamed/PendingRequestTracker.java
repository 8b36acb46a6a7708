package unnamed;

public final class PendingRequestTracker {
    public long counter;
    public RequestState state;
    public boolean sent = false;
    public boolean blocked;
    public boolean paused;

    // The biometric prompt role (ImageRequestHandler.onAuthError): a prompt is showing, the system
    // cancelled it, and a caller asked for the result of a failure.
    public boolean inProgress;
    public boolean systemCancelled;
    public boolean resultRequested;

    /** The stored failure as a result at the given time; the request for it is used up. */
    public final AuthResult resultAt(long timestamp) {
        this.resultRequested = false;
        return new AuthResult((FailedAuth) this.state, timestamp);
    }
    /**
     * Returns a ticket with a fresh id, or null when idle or when the current request began under
     * 1500 ms ago. Issuing a ticket resets sent and paused.
     */
    public final RequestTicket nextRequest(long now) {
        boolean flag;
        RequestState current = this.state;
        if (Checks.areEqual(current, RequestIdle.INSTANCE)) {
            return null;
        }
        if (current instanceof RequestInFlight) {
            RequestInFlight inFlight = (RequestInFlight) current;
            long elapsed = now - inFlight.startedAt;
            // a request younger than 1.5 s is still considered in flight
            if (0 <= elapsed && elapsed < 1500) {
                return null;
            }
            flag = inFlight.flag;
        } else if (current instanceof RequestQueued) {
            flag = ((RequestQueued) current).flag;
        } else {
            Errors.unreachable();
            return null;
        }
        // Ids rise by one per ticket, so a reply can be matched to the latest request.
        long id = this.counter + 1;
        this.counter = id;
        this.state = new RequestInFlight(id, now, flag);
        this.sent = false;
        this.paused = false;
        return new RequestTicket(id, flag);
    }
}
