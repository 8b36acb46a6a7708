package unnamed;

/** A relay's EOSE message (see RelayMessage). */
public class EndNotice extends RelayMessage.Eose {
    public EndNotice(String subscriptionId) {
        super(subscriptionId);
    }
}
