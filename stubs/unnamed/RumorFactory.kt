// Stand-in: the bundled Nostr library's event factory under the renamed name RumorFactory (bundled library code).
package unnamed

object RumorFactory {
    /** The event as the class of its kind: EventRegistry.create. */
    @JvmStatic
    fun create(kind: Int, createdAt: Long, id: String, pubkey: String, content: String, sig: String, tags: Array<Array<String>>): BaseRumorEvent =
        EventRegistry.create(kind, createdAt, id, pubkey, content, sig, tags)
}
