package unnamed;

/** A relay's EOSE message, as the parser makes it (see RelayMessage). */
public class EndOfStoredEvents extends EoseMessage {
    public EndOfStoredEvents(String subscriptionId) {
        super(subscriptionId);
    }
}
