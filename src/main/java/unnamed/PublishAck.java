package unnamed;

/** An OK from a relay for a published event, as RelayPool.eventSubscriber passes it on. */
public final class PublishAck {
    public final String url;
    public final String eventId;
    public final String message;
    public final boolean accepted;

    public PublishAck(String url, String eventId, String message, boolean accepted) {
        this.url = url;
        this.eventId = eventId;
        this.message = message;
        this.accepted = accepted;
    }
}
