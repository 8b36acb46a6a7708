package unnamed;

/** A row of `outbox` (dev.ixvedex.app.data.db.OutboxEventEntity): an event waiting to be published. */
public final class OutboxItem {
    public final int kind;
    public final long createdAt;
    public final String id;
    public final String json;

    public OutboxItem(int kind, long createdAt, String id, String json) {
        this.kind = kind;
        this.createdAt = createdAt;
        this.id = id;
        this.json = json;
    }
}
