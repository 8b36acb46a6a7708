package unnamed;

/** A relay's EVENT message, as the parser makes it (see RelayMessage). */
public class EventMessage extends EventNotice {
    public EventMessage(NostrEvent2 event, String subscriptionId) {
        super(event, subscriptionId);
    }
}
