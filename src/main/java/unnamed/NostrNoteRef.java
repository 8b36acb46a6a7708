package unnamed;

import java.util.List;

/** note/nevent as the event card reads it (UiUtils.EventCard): the base of AddressReference. */
public abstract class NostrNoteRef extends EntityReference {
    /** The event id, lower-case hex. */
    public final String id;
    public final List<String> relays;
    public final String author;
    public final Integer kind;

    @SuppressWarnings("unchecked")
    protected NostrNoteRef(String id, List<?> relays, String author, Integer kind) {
        this.id = id;
        // The parser hands its empty list (typed as its entity list) when there are no hints.
        this.relays = (List<String>) relays;
        this.author = author;
        this.kind = kind;
    }
}
