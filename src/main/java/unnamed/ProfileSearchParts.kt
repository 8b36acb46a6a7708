package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The names ProfileSearch (profile metadata: kind 0, relay lists: kind 10002, follows: kind 3)
 * reads, joined to what the tree already has where it has it.
 */

/** The profile cache's file system (kmerge's okio FileSystem role). */
typealias LocalDatabase = FileStore

/** A path in the profile cache (okio's Path role). */
typealias CacheDirectory = FilePath

/** Creates the directory and its parents (okio FileSystem.createDirectories). */
fun FileStore.createDirectories(dir: FilePath) {
    dir.file.mkdirs()
}

/** The whole file as UTF-8 text (okio FileSystem.read { readUtf8() }). */
fun FileStore.readText(path: FilePath): String = path.file.readText(Charsets.UTF_8)

/** Replaces the file's contents with the UTF-8 text (okio FileSystem.write { writeUtf8(text) }). */
fun FileStore.writeText(path: FilePath, text: String) {
    path.file.writeText(text, Charsets.UTF_8)
}

/** MemoryCache.put under the spelling ProfileSearch uses. */
fun <K, V> MemoryCache<K, V>.store(key: K, value: V): V? = put(key, value)

/** One query over the pool's relays with the pool's default timeout: the events and the relays that answered. */
suspend fun RelayPool.fetch(filters: List<NostrFilter>): QueryResult = query(filters, 12000L, connections.value.keys.toList())

/** A NIP-65 relay list entry: the URL and whether the author reads from / writes to it. */
class RelayEntry(@JvmField val url: String, @JvmField val read: Boolean, @JvmField val write: Boolean)

/** The NIP-65 entries of a kind-10002 event: "r" tags; a "read" or "write" marker limits the entry to that use. */
fun NostrEvent2.relayEntries(): List<RelayEntry> = tags.filter { it.size >= 2 && it[0] == "r" }.map {
    val marker = it.getOrNull(2)
    RelayEntry(it[1], marker != "write", marker != "read")
}

/** The relay hints a metadata lookup was given, normalized (AppUtils.normalizeRelayUrls). */
object RelaySelector {
    @JvmStatic
    fun select(relays: List<String>): List<String> = AppUtils.normalizeRelayUrls(relays)
}

/** Relay URL checks: RelayChecks.isUsableRelay. */
object RelayUrls {
    @JvmStatic
    fun isValid(url: String): Boolean = RelayChecks.isUsableRelay(url)
}

/** Media URL checks: UrlListParser.isValidHttpsUrl. */
object MediaUrls {
    @JvmStatic
    fun isValid(url: String): Boolean = UrlListParser.isValidHttpsUrl(url)
}

/** NIP-30 custom emoji: `:shortcode:` in text (group 1 is the shortcode). */
object EmojiPatterns {
    @JvmField
    val shortcode = Regex(":([A-Za-z0-9_]+):")
}

/** Fields of a kind-0 content object. */
object ProfileJson {
    /** The string value of a field, or null when the object is null or the field is missing or not a string. */
    @JvmStatic
    fun stringField(obj: JsonObject?, name: String): String? =
        (obj?.get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content
}

/** The follows (kind-3 contact list) store ProfileSearch hands fetched contact lists to. */
interface ChatContext {
    /** Takes in a fetched kind-3 event (null when none was found). */
    fun accept(event: NostrEvent2?)

    /** The pubkeys the given pubkey follows, as known now. */
    fun followsOf(pubkey: String): List<String>

    /** SyncManager's chat-state role (its `remote`): changes to push, the state to sync and its restore. The container passes none. */
    val changes: kotlinx.coroutines.flow.Flow<Any?> get() = kotlinx.coroutines.flow.emptyFlow()

    fun exportState(pubkey: String): Map<String, List<String>> = emptyMap()

    fun importState(pubkey: String, state: Map<String, List<String>>) {}
}

/** The result of a follows lookup. */
class ContactResult(@JvmField val follows: List<String>) {
    companion object {
        @JvmStatic
        fun of(follows: List<String>): ContactResult = ContactResult(follows)
    }
}

/** The registry's fetcher: looks a pubkey's profile up (ProfileSearch.metadata). */
typealias TranslationHandler = suspend (String) -> Any?

/** TranslationRegistry's call of its fetcher. */
suspend fun TranslationHandler.fetchTranslation(pubkey: String): Any? = invoke(pubkey)
