package unnamed;

/** A found event as the event card reads it: the base of ResolvedReference. */
public abstract class ReferenceLoaded extends ReferenceLookupResult {
    public final ReferencedEvent event;
    /** The author's display name, when known. */
    public final String author;
    /** The author's picture (https), when known. */
    public final String pictureUrl;

    protected ReferenceLoaded(ReferencedEvent event, String author, String pictureUrl) {
        this.event = event;
        this.author = author;
        this.pictureUrl = pictureUrl;
    }
}
