package unnamed;

/**
 * The messages row as its writers name it; one with MessageRow. Its writers (ChatSyncManager) give the media's MIME type
 * before its hash.
 */
public class MessageEntity extends MessageRow {

    public MessageEntity(String id, String chatId, String chatType, String senderPubkey, String text, String type, Integer epoch,
                         long createdAt, String mediaUrl, String mediaMime, String mediaSha256, Long mediaSize, String mediaDim,
                         String emojiJson, String miniappJson) {
        super(id, chatId, chatType, senderPubkey, text, type, epoch, createdAt, mediaUrl, mediaSha256, mediaMime, mediaSize,
                mediaDim, emojiJson, miniappJson);
    }

    /** A row without media, emoji or mini app (a group system event). */
    public MessageEntity(String id, String chatId, String chatType, String senderPubkey, String text, String type, Integer epoch,
                         long createdAt) {
        this(id, chatId, chatType, senderPubkey, text, type, epoch, createdAt, null, null, null, null, null, null, null);
    }
}
