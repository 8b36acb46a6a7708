/*
 * Loads the mini-app events published by the configured authors from the relays and turns them
 * into a list of apps. queryRelays reads the author list once, sends one tagged query, then runs
 * FloatMath.collectApps under a mutex with a cache that is kept between calls. It returns that
 * list with the size of eoseRelays and the relay count.
 */
package unnamed

import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class MiniAppRelayFetcher(
    private val relayPool: ApiClient,
    private val flow: Flow<List<String>>,
    private val relayUrls: List<String>,
) {

    private val httpClient = lazy(
        RelayClientProvider(
            cz3(
                HttpClients.newBuilder().also { builder ->
                    builder.a(15000L, TimeUnit.MILLISECONDS)
                    builder.d(60000L, TimeUnit.MILLISECONDS)
                    builder.e(10000L)
                }
            ),
            true,
            0
        )
    )

    /**
     * Shared by every collectApps call. HashMap does no locking of its own, so each use is guarded
     * by the mutex.
     */
    private val cache = HashMap<String, Any>()
    private val mutex = Mutex()

    /**
     * Uses a 12000 ms limit and keeps only the app list, dropping the two relay counts.
     */
    suspend fun fetchApps() = queryRelays(12000L).apps

    /** The fetch with the default time limit, as its frame SuspendAccessWrapper re-enters it. */
    suspend fun fetchDefault() = fetchApps()

    suspend fun queryRelays(timeoutMillis: Long): QueryResultWrapper {
        // first() takes only the current list. Lowercasing with Locale.ROOT and then toSet merges
        // case variants, so ["AB", "ab"] becomes {"ab"}.
        val configured = flow.first()
            .map { it.lowercase(Locale.ROOT) }
            .toSet()

        // With no authors configured, no query is sent and both counts are zero.
        if (configured.isEmpty()) {
            return QueryResultWrapper(emptyList(), 0, 0)
        }

        val query = listOf(
            Query(
                authors = configured.toList(),
                kinds = listOf(30078),
                tags = Collections.singletonMap("t", listOf("miniapp")),
            )
        )

        val result = relayPool.query(
            query,
            timeoutMillis,
            relayUrls,
        )
        // The lock is taken only after the network query, so a slow relay does not hold up other
        // callers waiting on the cache.
        mutex.lock(null)
        val availability = try {
            FloatMath.collectApps(result.events, configured, cache)
        } finally {
            mutex.unlock(null)
        }
        return QueryResultWrapper(availability, result.eoseRelays.size, result.relayCount())
    }

    companion object {
        val DEFAULT_RELAYS = listOf("wss://relay.example/nostr")
    }
}
