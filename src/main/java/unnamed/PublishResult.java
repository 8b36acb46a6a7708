package unnamed;

/** A relay's answer to a published event (NIP-01 OK): the event, the relay, whether it took it, and its message. */
public final class PublishResult {
    public final String eventId;
    public final String relayUrl;
    public final boolean accepted;
    public final String message;

    public PublishResult(String eventId, String relayUrl, boolean accepted, String message) {
        this.eventId = eventId;
        this.relayUrl = relayUrl;
        this.accepted = accepted;
        this.message = message;
    }
}
