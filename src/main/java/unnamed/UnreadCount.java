/*
 * Value pairing a chat id with its unread count, compared and hashed on both fields.
 */
package unnamed;

public final class UnreadCount {
    public final String chatId;
    public final int unread;
    public UnreadCount(String chatId, int unread) {
        chatId.getClass();
        this.chatId = chatId;
        this.unread = unread;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnreadCount)) return false;
        UnreadCount o = (UnreadCount) other;
        if (!ComposeUiHelpers2.objectsEqual(chatId, o.chatId)) return false;
        return unread == o.unread;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the chat id's hash plus the count's; a chat id hash of 5 with
        // unread 2 gives 157.
        int h = chatId.hashCode();
        h = h * 31;
        return h + Integer.hashCode(unread);
    }

    @Override
    public final String toString() {
        return "UnreadCount(chatId=" + chatId + ", unread=" + unread + ")";
    }
}
