package unnamed;

/** A row of `notify_state` (dev.ixvedex.app.data.db.NotifyStateEntity); eventId is lastNotifiedId under the name NotifyService reads. */
public final class NotifyStateRow {
    public final long lastNotifiedAt;
    public final String chatId;
    public final String lastNotifiedId;
    public final String eventId;

    public NotifyStateRow(long lastNotifiedAt, String chatId, String lastNotifiedId) {
        this.lastNotifiedAt = lastNotifiedAt;
        this.chatId = chatId;
        this.lastNotifiedId = lastNotifiedId;
        this.eventId = lastNotifiedId;
    }
}
