package unnamed;

/** A link a peer device sent (HtmlSandboxTask 1 posts it to the event sink). */
public final class UrlEvent {
    public final String url;

    public UrlEvent(String url) {
        this.url = url;
    }
}
