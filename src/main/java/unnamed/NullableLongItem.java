package unnamed;

import java.util.Map;

/**
 * An item of the chat list (ProfileFetchCoroutine builds them): a group chat (keyed by its relay
 * url) or a direct chat (keyed "dm:" + the peer's pubkey), with the name, avatar, last message
 * preview and picture, time (null for a direct chat without messages), unread count and the last
 * message's meta. {@code a} is the key's other spelling.
 */
public class NullableLongItem {
    public final String key;
    public final String a;
    public final boolean isGroup;
    public final String title;
    public final String avatar;
    public final String peerPubkey;
    public final String preview;
    public final String picture;
    public final Long timestamp;
    public final int unreadCount;
    public final boolean enabled;
    public final boolean flag;
    public final Map meta;
    // The same values under the names the chat list's row (ComposeLambda2) and sort (SortComparator 18) read.
    public final String id;
    public final boolean left;
    public final Map highlights;
    public final boolean flagged;
    public final Long lastActivity;
    public final Long timeout;

    public NullableLongItem(String key, boolean isGroup, String title, String avatar, String peerPubkey, String preview,
            String picture, Long timestamp, int unreadCount, boolean enabled, boolean flag, Map meta) {
        this.key = key;
        this.a = key;
        this.isGroup = isGroup;
        this.title = title;
        this.avatar = avatar;
        this.peerPubkey = peerPubkey;
        this.preview = preview;
        this.picture = picture;
        this.timestamp = timestamp;
        this.unreadCount = unreadCount;
        this.enabled = enabled;
        this.flag = flag;
        this.meta = meta;
        this.id = key;
        this.left = enabled;
        this.highlights = meta;
        this.flagged = flag;
        this.lastActivity = timestamp;
        this.timeout = timestamp;
    }
}
