package unnamed;

/**
 * One entry of RecentRequestCache: the domain it belongs to, its key, when it was last recorded, how often (capped at
 * 5) and the source that recorded it.
 */
public final class RecentRequestEntry {
    public final String domain;
    public final String key;
    public final long timestamp;
    public final int count;
    public final EntrySource source;

    public RecentRequestEntry(String domain, String key, long timestamp, int count, EntrySource source) {
        this.domain = domain;
        this.key = key;
        this.timestamp = timestamp;
        this.count = count;
        this.source = source;
    }
}
