// Stand-in: the bundled Nostr library's parsed rumor fields under the renamed name EventPayload (bundled library code).
package unnamed

/** A rumor's fields as parsed; createdAt and kind are null when absent. */
class EventPayload(
    val id: String?,
    val pubkey: String?,
    val createdAt: Long?,
    val kind: Int?,
    val tags: Array<Array<String>>?,
    val content: String?,
)
