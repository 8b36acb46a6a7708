package unnamed;

/** A row of `notify_state` (dev.ixvedex.app.data.db.NotifyStateEntity). */
public final class NotifyStateRow {
    public final long lastNotifiedAt;
    public final String chatId;
    public final String lastNotifiedId;

    public NotifyStateRow(long lastNotifiedAt, String chatId, String lastNotifiedId) {
        this.lastNotifiedAt = lastNotifiedAt;
        this.chatId = chatId;
        this.lastNotifiedId = lastNotifiedId;
    }
}
