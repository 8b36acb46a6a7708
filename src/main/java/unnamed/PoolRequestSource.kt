package unnamed

/** The reference lookup's RequestSource over the app's relay pool: one query over the given relays within the timeout. */
class PoolRequestSource(private val pool: () -> RelayPool) : RequestSource {
    override suspend fun fetchEvents(filters: List<NostrFilter>, relays: List<String>, timeoutMillis: Long): List<NostrEvent2> =
        pool().query(filters, timeoutMillis, relays).events

    /** The account lookup is ContactMatcher's role; the reference lookup never asks it. */
    override suspend fun fetch(budgetMs: Long, endpoint: String?, sink: Any?): String? = null
}
