package unnamed

/** A "nostr:npub1…"/"nostr:nprofile1…" mention in message content: the pubkey it names and the matched text. */
class MentionSegment(@JvmField val pubkey: String, @JvmField val text: String) : ContentSegment() {
    override fun equals(other: Any?): Boolean = other is MentionSegment && other.pubkey == pubkey && other.text == text

    override fun hashCode(): Int = pubkey.hashCode() * 31 + text.hashCode()

    override fun toString(): String = "MentionSegment(pubkey=$pubkey, text=$text)"
}
