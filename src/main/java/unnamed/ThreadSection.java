package unnamed;

import java.util.List;

/** One section ThreadGrouper.groupSections builds per "d" key: its key, title, the pubkeys of its "p" tags and its newest event's time. */
public final class ThreadSection {
    public final String key;
    public final String title;
    public final List pubkeys;
    public final long createdAt;

    public ThreadSection(String key, String title, List pubkeys, long createdAt) {
        this.key = key;
        this.title = title;
        this.pubkeys = pubkeys;
        this.createdAt = createdAt;
    }
}
