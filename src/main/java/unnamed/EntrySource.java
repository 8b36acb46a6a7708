package unnamed;

/** Where a RecentRequestCache entry came from; its id is the last field of the entry's serialized line. */
public final class EntrySource {
    public final String id;

    public EntrySource(String id) {
        this.id = id;
    }
}
