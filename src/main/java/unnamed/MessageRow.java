package unnamed;

/**
 * A row of `messages` (dev.ixvedex.app.data.db.MessageEntity), fields in column order. The chat list (ProfileFetchCoroutine)
 * reads a chat's last message under other names: key the chat, name the text, picture the media URL, timestamp the time,
 * meta the emoji JSON.
 */
public class MessageRow {
    public final String id;
    public final String chatId;
    public final String chatType;
    public final String senderPubkey;
    public final String text;
    public final String type;
    public final Integer epoch;
    public final long createdAt;
    public final String mediaUrl;
    public final String mediaSha256;
    public final String mediaMime;
    public final Long mediaSize;
    public final String mediaDim;
    public final String emojiJson;
    public final String miniappJson;
    public final String key;
    public final String name;
    public final String picture;
    public final long timestamp;
    public final String meta;

    public MessageRow(String id, String chatId, String chatType, String senderPubkey, String text, String type, Integer epoch,
                      long createdAt, String mediaUrl, String mediaSha256, String mediaMime, Long mediaSize, String mediaDim,
                      String emojiJson, String miniappJson) {
        this.id = id;
        this.chatId = chatId;
        this.chatType = chatType;
        this.senderPubkey = senderPubkey;
        this.text = text;
        this.type = type;
        this.epoch = epoch;
        this.createdAt = createdAt;
        this.mediaUrl = mediaUrl;
        this.mediaSha256 = mediaSha256;
        this.mediaMime = mediaMime;
        this.mediaSize = mediaSize;
        this.mediaDim = mediaDim;
        this.emojiJson = emojiJson;
        this.miniappJson = miniappJson;
        this.key = chatId;
        this.name = text;
        this.picture = mediaUrl;
        this.timestamp = createdAt;
        this.meta = emojiJson;
    }
}
