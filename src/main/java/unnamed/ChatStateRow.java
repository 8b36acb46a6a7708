package unnamed;

/** A row of `chat_state` (dev.ixvedex.app.data.db.ChatStateEntity): when a chat was last read. */
public final class ChatStateRow extends Entry {
    public final String chatId;
    public final long lastReadAt;

    public ChatStateRow(String chatId, long lastReadAt) {
        this.chatId = chatId;
        this.lastReadAt = lastReadAt;
    }
}
