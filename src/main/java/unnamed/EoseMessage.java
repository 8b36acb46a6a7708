package unnamed;

/** A relay's EOSE message (see RelayMessage). */
public class EoseMessage extends EndNotice {
    public EoseMessage(String subscriptionId) {
        super(subscriptionId);
    }
}
