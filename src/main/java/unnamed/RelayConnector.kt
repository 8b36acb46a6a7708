/*
 * Resolves every target URL to a relay connection, either reusing a live one from the pool or
 * creating a new one, and starts one collector per connection that feeds shared, mutex-guarded
 * state. It then subscribes all connections and connects only the newly created ones. A loop polls
 * that state every 25 ms until nothing is pending, the timeout passes or the grace deadline
 * passes. Cleanup always runs afterwards, and the URLs are then split into EOSE, closed and
 * remaining sets.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.NostrEvent2 as Event

/**
 * Runs one query against a set of relays: subscribes on every known and newly created
 * connection, waits until each relay has sent EOSE, was closed or became unavailable
 * (or the timeout / grace period ran out), then tears the subscription down.
 */
class RelayConnector(
    private val relayPool: RelayPool,
    private val useRelayFilter: Boolean,
    private val urls: List<String>,
    private val timeoutMs: Long,
    private val graceMs: Long?,
    private val filter: List<NostrFilter>,
    private val preferOnion: Boolean,
    private val maxRetries: Int
) {

    /**
     * The wait loop stops waiting on a relay in any of these states, and the finally block reports
     * it as failed.
     */
    private fun isUnavailable(client: RelayConnection): Boolean {
        val state = client.stateView.value
        return state == RelayState.FAILED ||
            state == RelayState.DISCONNECTED ||
            state == RelayState.NEEDS_TOR
    }

    suspend operator fun invoke(scope: CoroutineScope): QueryResult {
        val subscriptionId = RelayPool.generateId()
        val clients = ArrayList<RelayConnection>()

        // Keys keep insertion order. Relays from relayState that pass isAllowed come first, then
        // relayTags entries not already present. The map stays empty when useRelayFilter is false.
        val queried = LinkedHashMap<String, RelayConnection>()
        if (useRelayFilter) {
            for ((normalizedUrl, client) in relayPool.relayState.value) {
                if (relayPool.isAllowed(normalizedUrl, filter)) {
                    queried[normalizedUrl] = client
                }
            }
            for ((normalizedUrl, client) in relayPool.relayTags.value) {
                if (normalizedUrl !in queried) {
                    queried[normalizedUrl] = client
                }
            }
        }

        val normalizedTargets = urls.map { it.trim().trimEnd('/') }
        val freshTargets = normalizedTargets.filter { targetUrl ->
            targetUrl.startsWith("wss://") || targetUrl.startsWith("ws://")
        }

        // A known connection is reused only while CONNECTED, CONNECTING or NEEDS_TOR. Otherwise a
        // new connection replaces the map entry and joins clients, which are the only connections
        // disconnected at the end.
        for (targetUrl in freshTargets.distinct()) {
            val reusable = queried[targetUrl]?.let { client ->
                val state = client.stateView.value
                state == RelayState.CONNECTED || state == RelayState.CONNECTING || state == RelayState.NEEDS_TOR
            } == true
            if (!reusable) {
                val relayUrl = targetUrl
                val created = RelayConnection(
                    relayUrl,
                    if (preferOnion) { relayPool.onion } else { relayPool.clear },
                    relayPool.min,
                    relayPool.max
                )
                clients.add(created)
                queried[targetUrl] = created
            }
        }

        // Returns before any collector is launched or any subscription is sent.
        if (queried.isEmpty()) {
            return QueryResult(emptyList(), emptySet(), emptySet(), emptySet())
        }

        val eventsById = LinkedHashMap<String, Event>()
        val mutex = Mutex()
        val eoseUrls = UrlSet(20)
        val closedUrls = UrlSet(20)
        var firstEoseAt: Long? = null

        // UNDISPATCHED runs each collector until its first suspension right here, so every
        // collector has started before subscribe and connect are called below.
        val jobs = queried.values.map { client ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // Records this relay's events and whether it finished (EOSE) or was closed
                relayPool.events(client, subscriptionId, filter, maxRetries).collect { message ->
                    when (message) {
                        is RelayMessage.Event -> mutex.withLock {
                            // The first copy of an event wins, so an id received from several
                            // relays is stored once.
                            eventsById.putIfAbsent(message.event.id, message.event)
                        }
                        is RelayMessage.Eose -> {
                            mutex.withLock {
                                // Only the earliest EOSE across all relays sets this timestamp.
                                // The mutex guards it against concurrent collectors.
                                if (firstEoseAt == null) {
                                    firstEoseAt = System.currentTimeMillis()
                                }
                            }
                            eoseUrls.add(client.url)
                        }
                        is RelayMessage.Closed -> closedUrls.add(client.url)
                        else -> Unit
                    }
                }
            }
        }
        for (client in queried.values) {
            client.subscribe(subscriptionId, filter)
        }
        for (client in clients) {
            client.connect()
        }

        // For example, a timeoutMs of 5000 ends polling 5 s from here even if relays are still
        // pending.
        val deadline = System.currentTimeMillis() + timeoutMs
        var failedUrls: Set<String> = emptySet()
        var graceDeadline = Long.MAX_VALUE

        try {
            while (System.currentTimeMillis() < deadline) {
                // A relay is pending while it has no EOSE, was not closed and is not unavailable.
                val pending = queried.values.filter { client ->
                    !eoseUrls.contains(client.url) && !closedUrls.contains(client.url) && !isUnavailable(client)
                }
                if (pending.isEmpty()) {
                    break
                }
                val firstEose = mutex.withLock { firstEoseAt }
                // After the first EOSE, wait at most graceMs for relays that are still connected
                if (graceMs != null && eoseUrls.store.items.isNotEmpty() && firstEose != null) {
                    if (graceDeadline == Long.MAX_VALUE) {
                        // Set once from the first EOSE. For example, a first EOSE at 1000 with
                        // graceMs 300 stops the wait at 1300.
                        graceDeadline = firstEose + graceMs
                    }
                    // Past the grace deadline, the wait ends even if a pending relay is still
                    // CONNECTED.
                    if (System.currentTimeMillis() >= graceDeadline) {
                        break
                    }
                }
                delay(25)
            }
        } finally {
            // Computed in finally so it runs even on cancellation, and the states are read before
            // the created connections are disconnected.
            failedUrls = queried.filterValues { isUnavailable(it) }.keys.toSet()
            for (job in jobs) {
                job.cancel()
            }
            // Every queried connection is unsubscribed, reused ones included.
            for (client in queried.values) {
                client.unsubscribe(subscriptionId)
            }
            for (client in clients) {
                client.disconnect()
            }
        }

        val eoseSet = eoseUrls.store.snapshot()
        // A relay with an EOSE never counts as closed. Relays with neither an EOSE nor a close or
        // failure, such as those still waiting at timeout, land in the last set.
        val closedSet = queried.keys.filter { url ->
            !eoseSet.contains(url) && (closedUrls.contains(url) || failedUrls.contains(url))
        }.toSet()
        val events = mutex.withLock { eventsById.values.toList() }

        return QueryResult(events, eoseSet, closedSet, queried.keys.toSet() - eoseSet - closedSet)
    }
}
