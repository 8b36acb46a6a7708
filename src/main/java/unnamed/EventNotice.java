package unnamed;

/** A relay's EVENT message (see RelayMessage). */
public class EventNotice extends RelayMessage.Event {
    public EventNotice(NostrEvent2 event, String subscriptionId) {
        super(event, subscriptionId);
    }
}
