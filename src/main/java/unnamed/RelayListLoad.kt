package unnamed

// LoadCoordinator's loader role (the account's relay lists, NIP-65 kind 10002 and the DM relays of kind 10050):
// what a load found, the outcome of a change, and the member spellings it uses on the relay client and events.

/** A load: the newest kind 10002 event (relays) and kind 10050 event (profile), their relay URLs, and whether every relay answered. */
data class LoadParams(
    val relays: NostrEvent2?,
    val profile: NostrEvent2?,
    val relayUrls: List<String>,
    val contacts: List<String>,
    val isContactsComplete: Boolean,
)

/** The outcome of storeOnAnyChange. */
enum class LoadOutcome {
    NOT_LOGGED_IN,
    NOT_LOADED,
    CONFLICT,
    INCOMPLETE,
    UNCHANGED,
    SIGN_FAILED,
    PUBLISHED,
}

/** The loader's relay query (authors and kinds). */
fun ConsumableBuffered2(authors: List<String>? = null, kinds: List<Int>? = null): NostrFilter = Query(authors, kinds)

/** The event's author key. */
val NostrEvent2.pubKey: String
    get() = pubkey

/** The relays still pending when the query's time ran out. */
val QueryResult.pendingRelays: Set<String>
    get() = timedOutRelays

/** Extra relays for the loader's queries: the pool's auxiliary relays. */
fun ApiClient.addRelays(relays: List<String>) {
    if (this is PoolApiClient) pool.setAuxRelays(relays)
}

/** The "r" tags of a kind 10002 relay list. */
fun extractRelays(event: NostrEvent2): List<String> =
    event.tags.orEmpty().filter { it.size >= 2 && it[0] == "r" }.map { it[1] }

/** Relay URLs normalized, each once. */
fun toUrlList(relays: List<String>): List<String> = AppUtils.normalizeRelayUrls(relays)

/** The "relay" tags of a kind 10050 DM relay list, normalized. */
fun extractContacts(event: NostrEvent2): List<String> =
    toUrlList(event.tags.orEmpty().filter { it.size >= 2 && it[0] == "relay" }.map { it[1] })
