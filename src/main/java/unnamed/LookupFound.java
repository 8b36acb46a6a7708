package unnamed;

/**
 * A merged name for a found lookup: the emoji set found for an address (with whether it has more
 * than is shown), or the contact found and whether it is already known.
 */
public final class LookupFound implements LookupState {
    public EmojiSet set;
    public boolean hasMore;
    public Object contact;
    public boolean known;

    public LookupFound(EmojiSet set, boolean hasMore) {
        this.set = set;
        this.hasMore = hasMore;
    }

    public LookupFound(Object contact, boolean known) {
        this.contact = contact;
        this.known = known;
    }
}
