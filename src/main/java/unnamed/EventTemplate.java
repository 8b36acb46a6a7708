/*
 * Holds the fields of an event before it is signed, stored exactly as given.
 */
package unnamed;

/** An unsigned event: created_at, kind, tags and content. */
public final class EventTemplate {
    public final long createdAt;
    public final int kind;
    /**
     * Each inner array is one tag; the outer array is kept by reference, not copied.
     */
    public final String[][] tags;
    public final String content;

    public EventTemplate(long createdAt, int kind, String[][] tags, String content) {
        this.createdAt = createdAt;
        this.kind = kind;
        this.tags = tags;
        this.content = content;
    }
}
