package unnamed;

/** A relay's CLOSED message, as the parser makes it (see RelayMessage). */
public class ClosedMessage extends ClosedNotice {
    public ClosedMessage(String subscriptionId, String reason) {
        super(subscriptionId, reason);
    }
}
