// Stand-in: the bundled Nostr library's and Kotlin's helpers as RumorBuilder calls them (bundled library code): the
// clock in seconds, String.split with a limit, and the event factory under EventSupport.
package unnamed

/** The Nostr clock: now in seconds. */
object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() / 1000
}

/** Kotlin's CharSequence.split(vararg delimiters, limit) under the merged name. */
object StringsCompat {
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)
}

/** The library's event factory: the event of its kind's class (EventRegistry) from its seven fields. */
fun EventSupport.create(kind: Int, createdAt: Long, id: String, pubkey: String, content: String, sig: String,
                        tags: Array<Array<String>>): BaseRumorEvent =
    EventRegistry.create(kind, createdAt, id, pubkey, content, sig, tags)

