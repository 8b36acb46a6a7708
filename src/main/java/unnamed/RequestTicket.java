package unnamed;

/** PendingRequestTracker's name for a Request. */
public final class RequestTicket extends Request {
    public RequestTicket(long id, boolean flag) {
        super(id, flag);
    }
}
