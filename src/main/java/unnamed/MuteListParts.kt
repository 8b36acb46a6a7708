package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

// MuteListSyncer's names: the mute list (NIP-51 kind 10000: public tags, private tags NIP-44
// encrypted to oneself), its fetch result, the relay client it uses and the tag-list cipher.

/** A mute list: its public and private entries (tags such as ["p", pubkey], ["word", text]) and the event they came in. */
data class MuteState(
    val publicEntries: List<List<String>> = emptyList(),
    val privateEntries: List<List<String>> = emptyList(),
    val event: NostrEvent2? = null,
) : MuteListSnapshot(publicEntries) {
    private fun values(name: String): List<String> =
        (publicEntries + privateEntries).filter { it.size >= 2 && it[0] == name }.map { it[1] }.distinct()

    override fun pubkeys(): Collection<String> = values("p")

    override fun words(): Collection<String> = values("word")

    /** The snapshot the mute toggles read (the list itself). */
    fun toSnapshot(): MuteListSnapshot = this
}

/** A relay search for the mute list: whether any relay answered, whether all did, the newest list found. */
data class MuteFetch(val searched: Boolean, val complete: Boolean, val event: NostrEvent2?)

/** The mute list the app shows (MuteStateHolder's state follows it). */
object StorageMigration {
    val snapshot = SnapshotSlot()

    fun reset() {
        snapshot.value = null
    }
}

/** Holds the current mute list snapshot and publishes each new one to MuteStateHolder. */
class SnapshotSlot {
    @Volatile
    var value: MuteListSnapshot? = null
        set(v) {
            field = v
            MuteStateHolder.publish(v)
        }
}

/** A relay query as the mute list sync writes it. */
fun Query(authors: List<String>? = null, kinds: List<Int>? = null): NostrFilter = NostrFilter(authors = authors, kinds = kinds)

/** The relay client of the account's list syncs: publish, hand over stored events, query with per-relay outcome. */
interface ApiClient {
    fun publish(event: NostrEvent2, relays: Collection<String>? = null)

    fun addEvents(events: List<NostrEvent2>)

    suspend fun query(filters: List<NostrFilter>, timeoutMillis: Long): QueryResult

    /** A query over [relays] only (MiniAppRelayFetcher's). */
    suspend fun query(filters: List<NostrFilter>, timeoutMillis: Long, relays: List<String>): QueryResult = query(filters, timeoutMillis)
}

/** The ApiClient over the relay pool: stored events are sent again, queries go to the pool's relays. */
class PoolApiClient(val pool: RelayPool, val relays: () -> List<String>) : ApiClient {
    override fun publish(event: NostrEvent2, relays: Collection<String>?) = pool.publish(event, relays = relays ?: emptyList())

    override fun addEvents(events: List<NostrEvent2>) {
        for (event in events) {
            pool.publish(event)
        }
    }

    override suspend fun query(filters: List<NostrFilter>, timeoutMillis: Long): QueryResult = pool.query(filters, timeoutMillis, relays())

    override suspend fun query(filters: List<NostrFilter>, timeoutMillis: Long, relays: List<String>): QueryResult = pool.query(filters, timeoutMillis, relays)
}

/** The private list has no content to open. */
object Unchanged

/** The private tags of a list, NIP-44 encrypted by the signer to the account itself. */
object TagListCipher {
    /** The private entries as the encrypted JSON array; null when the signer refused. */
    suspend fun encryptTagList(api: AccountApi, entries: List<List<String>>, pubkey: String): String? {
        val json = JsonArray(entries.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }).toString()
        return runCatching { api.encrypt(json, pubkey) }.getOrNull()
    }

    /** Accepted(entries) when the content opens; Unchanged without content; Rejected when it does not open. */
    suspend fun decryptTagList(api: AccountApi, event: NostrEvent2, pubkey: String): Any {
        if (event.content.isBlank()) return Unchanged
        val plain = runCatching { api.storeValue(event.content, pubkey) as String? }.getOrNull() ?: return Rejected(null)
        val entries = runCatching {
            Json.parseToJsonElement(plain).jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
        }.getOrNull() ?: return Rejected(null)
        return Accepted(entries)
    }
}
