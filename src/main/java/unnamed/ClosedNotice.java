package unnamed;

/** A relay's CLOSED message (see RelayMessage). */
public class ClosedNotice extends RelayMessage.Closed {
    public ClosedNotice(String subscriptionId, String reason) {
        super(subscriptionId, reason);
    }
}
