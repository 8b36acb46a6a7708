package unnamed

import java.util.Locale

/** Chat ids and reaction emoji of DMs (ChatSyncManager.keys). */
class ChatKeys {
    /** A DM's chat id: "dm:" and the peer's key in lowercase. */
    fun dmChatId(message: DmMessage): String = "dm:" + message.peerPubkey.lowercase(Locale.ROOT)

    /**
     * The image URL of a custom-emoji reaction (NIP-30): content ":name:" whose name has an
     * "emoji" tag; null for a plain emoji or an unknown name.
     */
    fun reactionEmoji(content: String, tags: Map<String, String>): String? {
        if (content.length < 3 || !content.startsWith(":") || !content.endsWith(":")) return null
        return tags[content.substring(1, content.length - 1)]
    }
}
