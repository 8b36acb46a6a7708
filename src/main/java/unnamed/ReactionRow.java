package unnamed;

/**
 * A row of `reactions` (dev.ixvedex.app.data.db.ReactionEntity). key, author, emoji and updatedAt
 * are the names the upsert reads targetId, senderPubkey, content and createdAt by.
 */
public final class ReactionRow {
    public final String targetId;
    public final String chatId;
    public final String senderPubkey;
    public final String content;
    public final String emojiUrl;
    public final long createdAt;
    public final boolean removed;
    public final String key;
    public final String author;
    public final String emoji;
    public final long updatedAt;

    public ReactionRow(String targetId, String chatId, String senderPubkey, String content, String emojiUrl, long createdAt, boolean removed) {
        this.targetId = targetId;
        this.chatId = chatId;
        this.senderPubkey = senderPubkey;
        this.content = content;
        this.emojiUrl = emojiUrl;
        this.createdAt = createdAt;
        this.removed = removed;
        this.key = targetId;
        this.author = senderPubkey;
        this.emoji = content;
        this.updatedAt = createdAt;
    }
}
