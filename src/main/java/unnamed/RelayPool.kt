/*
 * Keeps a pool of main and auxiliary relay connections, routes outgoing events to them, and tracks
 * which relays still owe an answer for each pending event. Callers register relay lists with
 * setRelayList, tracked ids with setTrackedIds, and per-event targets through publish.
 * rebuildRoutes turns these into per-relay modes, inbox pubkeys and the set of main connections,
 * and every call to it holds lock. publish stores the event, opens a PendingEntry of expected
 * relays and sends the event. onOk (also reached through onAuthResponse) retries rate-limited
 * events, narrows the expected relays through markRelayDone, and ends in forget, which clears
 * every trace of the event including its outbox row. subscribe and fetchWithRelays each open one
 * fresh subscription id across the allowed relays and close it afterwards.
 */
package unnamed

import android.util.Log
import androidx.room.util.performSuspending
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RelayPool(
    val scope: CallScope,
    client: ClientPair? = null,
    val connector: (String) -> Boolean,
    fallbackClient: ClientPair? = null,
) {
    /**
     * Events published and not yet forgotten, keyed by event id. Within this class only forget
     * removes entries. flushPending, countPending and the aux resend jobs read it.
     */
    internal val eventStore = MemoryCache<String, NostrEvent2>()
    /**
     * Per event id, the PendingEntry of relays that still owe an OK. publish creates one only when
     * at least one target must be waited for. markRelayDone or forget drops it.
     */
    private val relayState = MemoryCache<String, PendingEntry>()
    /**
     * Relay lists registered by setRelayList under a caller key. rebuildRoutes folds all of them
     * into relayModes and relayTags.
     */
    private val pendingRequests = MemoryCache<String, PendingRequest>()
    /**
     * rebuildRoutes replaces this as a whole map, and matchesRelay and isAllowed read it without
     * the lock. The map is never changed after it is assigned, so readers see one complete
     * snapshot.
     */
    @Volatile
    private var relayModes: Map<String, RelayMode> = emptyMap()
    /**
     * Per relay url, the lowercased pubkeys for which an INBOX relay accepts p-tagged events of
     * inbox kinds.
     */
    @Volatile
    private var relayTags: Map<String, Set<String>> = emptyMap()
    /**
     * Explicit targets given to publish, per event id. Their urls keep connections alive in
     * rebuildRoutes and let DELIVERY and INBOX relays accept that event. Writes and removals
     * happen under lock.
     */
    private val sentIds = MemoryCache<String, Set<String>>()
    private val sendLimiter = RateLimiter<String>(20)
    private val receiveLimiter = RateLimiter<String>(20)
    /**
     * Rate-limit retry counts keyed as event id, a bar, then relay url, so forget can drop all of
     * an event's counters by prefix.
     */
    private val rateLimitCounts = MemoryCache<String, Int>()
    @Volatile
    var authSigner: Signer? = null
    /**
     * Normalized urls set by setAuthRelays. Only these relays get challenge answers. Only for
     * these relays does an auth-required rejection make onOk keep waiting instead of giving the
     * relay up.
     */
    @Volatile
    private var indexRelays: Set<String> = emptySet()
    private val requestCache = MemoryCache<String, String>()
    @Volatile
    var outbox: OutboxDao? = null
    /**
     * Aux state collectors keyed as aux: plus the url, so setAuxRelays starts one per connection
     * and can cancel it when that relay is dropped.
     */
    private val auxJobs = MemoryCache<String, Job>()
    /**
     * The last challenge answered per relay url, as the connection reports it, so a repeated
     * challenge is not signed twice.
     */
    private val challenges = MemoryCache<String, String>()
    private val seenUrls = RateLimiter<String>(20)

    /**
     * Every OK is emitted here before any bookkeeping. With 256 extra slots and DROP_OLDEST,
     * tryEmit never fails, and a slow collector loses the oldest acks instead.
     */
    private val eventChannel: MutableSharedFlow<PublishAck> =
        MutableSharedFlow(extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventSubscriber: SharedFlow<PublishAck> = eventChannel.asSharedFlow()

    /** Auxiliary relay connections, keyed by normalized url. */
    private val relaysFlow: MutableStateFlow<Map<String, RelayConnection>> =
        MutableStateFlow(emptyMap())

    /** Ids of pending events that are also sent to the auxiliary relays. */
    private val relayPoolLimiter = RateLimiter<String>(20)

    /**
     * Default client used when none is given, with a 30 second connect timeout and a 10 second
     * read timeout. Property initializers run in declaration order, so this must stay above
     * fallback, which reads it.
     */
    private val client: ClientPair = client ?: run {
        val builder = HttpClients.newBuilder()
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout(30000L, unit)
        builder.readTimeout(10000L, unit)
        val http = HttpClient(builder)
        val codec = HttpEngine(http)
        ClientPair(lazy(ActionLambda(http, codec, 0)), codec)
    }

    /**
     * child hands both resolved clients to every child pool, so a tree of pools shares the same
     * client objects.
     */
    private val fallback: ClientPair = fallbackClient ?: this.client

    /** Main relay connections, keyed by normalized url. */
    private val relayDirectory: MutableStateFlow<Map<String, RelayConnection>> =
        MutableStateFlow(emptyMap())

    private val tagIndex = MemoryCache<String, MutableSet<String>>()

    val connections: StateFlow<Map<String, RelayConnection>> = relayDirectory

    /** The main and the auxiliary connections under the names ActionDispatcher's stop reads. */
    @JvmField val primaryConnections: StateFlow<Map<String, RelayConnection>> = relayDirectory
    @JvmField val secondaryConnections: StateFlow<Map<String, RelayConnection>> = relaysFlow

    /** Number of main relays currently connected. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val statusFlow: Flow<Int> = connections.transformLatest { relays ->
        if (relays.isEmpty()) {
            emit(0)
        } else {
            // transformLatest cancels the previous combine whenever the map is replaced, so the
            // count follows the current connections. For example, three relays with two CONNECTED
            // emit 2. An empty map emits 0 explicitly, because combine over no flows would emit
            // nothing.
            emitAll(combine(relays.values.map { it.state }) { states ->
                states.count { it == ConnectionState.CONNECTED }
            })
        }
    }

    /**
     * Entries are added straight into rebuildRoutes' wanted url set, so they stay connected even
     * when no relay list or publish target names them.
     */
    @Volatile
    private var trackedIds: Set<String> = emptySet()
    /**
     * Monitor for route state: sentIds writes in publish and forget, trackedIds, and every
     * rebuildRoutes call take it.
     */
    private val lock = AnnounceLock(23)
    /**
     * Child pools created by child. reconnectAll recurses into them, and each child is removed
     * when its scope's Job completes.
     */
    private val children = RateLimiter<RelayPool>(20)
    /** Whether the pool is started (start sets it): the Java field ActionDispatcher's stop clears. */
    @JvmField @Volatile
    var running = false
    /**
     * Reads and writes running. Whatever clears running therefore also stops rebuildRoutes and
     * setAuxRelays from connecting new relays, and stops reconnectAll from touching this pool's
     * own relays.
     */
    private var started: Boolean
        get() = running
        set(value) {
            running = value
        }

    /** Creates a pool sharing this pool's clients whose lifetime is bound to [childScope]. */
    fun child(childScope: CallScope): RelayPool {
        val pool = RelayPool(childScope, client, connector, fallback)
        children.add(pool)
        // A scope without a Job never removes the child, so the child stays in children for the
        // parent's lifetime.
        val job = childScope.coroutineContext[Job]
        job?.invokeOnCompletion { children.remove(pool) }
        return pool
    }

    /**
     * Opens one fresh subscription id on each main relay that isAllowed admits, chosen once when
     * collection starts; relays added later are not asked. Events are merged as they arrive,
     * without deduplication. buffer(10000) lets relays run ahead of a slow collector, and
     * awaitClose closes the subscription on the same relays when collection stops.
     */
    fun subscribe(filters: List<NostrFilter>): Flow<NostrEvent2> = channelFlow {
        val subscriptionId = newSubscriptionId()
        val relays = relayDirectory.value.filter { isAllowed(it.key, filters) }.values
        for (relay in relays) {
            launch { relay.request(subscriptionId, filters).collect { send(it) } }
        }
        awaitClose { relays.forEach { it.closeSubscription(subscriptionId) } }
    }.buffer(10000)

    /** Treats [url] as having answered every pending event it was still expected to answer. */
    suspend fun abandonRelay(url: String) {
        // Each entry still waiting on url loses it through markRelayDone. An entry left with no
        // targets is then dropped, or its event is forgotten if some relay already accepted it.
        for ((id, entry) in relayState.entries()) {
            if (entry.targets.contains(url)) {
                markRelayDone(id, entry, url)
            }
        }
    }

    /** Drops acknowledged events that have been pending for six hours or more. */
    suspend fun pruneAcknowledged() {
        val now = System.currentTimeMillis()
        for ((id, entry) in relayState.entries()) {
            // 21600000 ms is six hours. Unacknowledged entries are kept however old they are.
            if (entry.acknowledged && now - entry.startedAt >= 21600000L) {
                forget(id)
            }
        }
    }

    fun onAuthChallenge(relay: RelayConnection, challenge: String) {
        val signer = authSigner
        if (signer != null) {
            // The challenge is keyed by relay.url as given, while the index check uses its
            // normalized form. Nothing happens without authSigner, for a relay outside
            // indexRelays, or for a repeat of the last challenge.
            if (indexRelays.contains(normalizeUrl(relay.url)) && challenges.get(relay.url) != challenge) {
                challenges.put(relay.url, challenge)
                // authenticate suspends, so it runs in a new coroutine on the pool scope and this
                // function returns at once.
                scope.launch { relay.authenticate(signer, challenge) }
                return
            }
        }
    }

    /**
     * Settles one OK for a stored event; OKs for ids not in eventStore only reach eventSubscriber.
     * A message starting with duplicate counts as accepted. Rate-limited rejections are resent,
     * strict entries are settled only by their own targets, and the default path forgets the event
     * on a decisive acceptance. Example on the default path: with targets {A, B}, B accepts while
     * A is still owed, so finished is true and the event is forgotten. An acceptance from C,
     * outside the targets and under six hours old, only sets acknowledged.
     */
    suspend fun onOk(relayUrl: String, ok: OkMessage) {
        eventChannel.tryEmit(PublishAck(relayUrl, ok.eventId, ok.message, ok.accepted))
        val event = eventStore.get(ok.eventId) ?: return
        val accepted = ok.accepted || ok.message.startsWith("duplicate")
        val entry = relayState.get(ok.eventId)
        if (!accepted && ok.message.startsWith("rate-limited")) {
            val key = event.id + "|" + relayUrl
            // The first rate limit for a given event and relay gives retries 1.
            val retries = (rateLimitCounts.map[key] ?: 0) + 1
            // Retries wait 1 to 6 seconds. A seventh rate-limited reply takes none of the later
            // branches, so the event stays stored and the relay stays expected.
            if (retries <= 6) {
                rateLimitCounts.put(key, retries)
                val message = relayUrl + " rate-limited kind " + event.kind + " " + event.id.take(8) + "; retry " + retries
                try {
                    Log.w("RelayPool", message)
                } catch (e: Throwable) {
                }
                // The relay is looked up again after the delay, so a relay dropped from the main
                // set in the meantime gets nothing. Aux relays are not retried here.
                scope.launch {
                    delay(retries * 1000L)
                    relayDirectory.value[relayUrl]?.send(event)
                }
                return
            }
        } else if (entry != null && entry.strict) {
            // Only relays in targets settle a strict entry. An acceptance marks it acknowledged
            // and drops that relay. A rejection drops the relay after logging. Rejections from
            // other relays are ignored, and their acceptances only set acknowledged.
            if (entry.targets.contains(relayUrl)) {
                if (accepted) {
                    entry.acknowledged = true
                    markRelayDone(ok.eventId, entry, relayUrl)
                } else {
                    // An auth-required rejection from an index relay whose AUTH was not refused
                    // returns early, so that relay stays in targets and is still awaited.
                    if (ok.message.startsWith("auth-required") && authSigner != null &&
                        indexRelays.contains(normalizeUrl(relayUrl)) && !seenUrls.contains(relayUrl)
                    ) {
                        return
                    }
                    val message = relayUrl + " rejected kind " + event.kind + " " + ok.eventId.take(8) + ": " + ok.message
                    try {
                        Log.w("RelayPool", message)
                    } catch (e: Throwable) {
                    }
                    markRelayDone(ok.eventId, entry, relayUrl)
                }
            } else if (accepted) {
                entry.acknowledged = true
                return
            }
        } else {
            // Default path: finished decides between settling the whole event now and only
            // updating the entry.
            if (entry != null) {
                @Suppress("UNCHECKED_CAST")
                val targets = (entry.targets.backing as MemoryCache<String, *>).keys()
                val acknowledged = entry.acknowledged
                val age = System.currentTimeMillis() - entry.startedAt
                val finished: Boolean
                // A rejection, or an acceptance from a relay outside targets, counts as finished
                // only if the event was accepted somewhere and, while targets is non-empty, the
                // entry is at least six hours old. An acceptance from a target counts as finished
                // at once.
                if (!accepted || !targets.contains(relayUrl)) {
                    var done = accepted || acknowledged
                    if (targets.isNotEmpty()) {
                        done = done && age >= 21600000L
                    }
                    finished = done
                } else {
                    finished = true
                }
                // Unfinished case: an acceptance is only recorded. A rejection from a target is
                // logged and drops that relay unless it waits on auth. A rejection from elsewhere
                // changes nothing.
                if (!finished) {
                    if (accepted) {
                        entry.acknowledged = true
                        return
                    }
                    if (entry.targets.contains(relayUrl)) {
                        if (ok.message.startsWith("auth-required") &&
                            !(authSigner == null || !indexRelays.contains(normalizeUrl(relayUrl)) || seenUrls.contains(relayUrl))
                        ) {
                            return
                        }
                        val message = relayUrl + " rejected kind " + event.kind + " " + ok.eventId.take(8) + ": " + ok.message
                        try {
                            Log.w("RelayPool", message)
                        } catch (e: Throwable) {
                        }
                        markRelayDone(ok.eventId, entry, relayUrl)
                    }
                    return
                }
            }
            // Reached when finished, or when there is no entry at all. A rejection is only logged
            // and the event stays stored. An acceptance forgets the event along with its outbox
            // row.
            if (!accepted) {
                val message = relayUrl + " rejected kind " + event.kind + " " + ok.eventId.take(8) + ": " + ok.message
                try {
                    Log.w("RelayPool", message)
                } catch (e: Throwable) {
                }
                return
            }
            forget(ok.eventId)
        }
    }

    /** Sends every pending event to the connected relays that should receive it. */
    fun flushPending() {
        // Only relays connected right now are used. shouldSend limits each event to the targets
        // its entry still awaits, so relays that already answered do not get it again.
        val pending = eventStore
        val connected = relayDirectory.value.values.filter { it.state.value == ConnectionState.CONNECTED }
        for (event in pending.values()) {
            val targets = connected.filter { shouldSend(event, it.url) }
            for (relay in targets) {
                relay.send(event)
            }
        }
        val auxConnected = relaysFlow.value.values.filter { it.state.value == ConnectionState.CONNECTED }
        // Aux relays get every stored event published with includeAux, with no pending check.
        val auxEvents = pending.values().filter { relayPoolLimiter.contains(it.id) }
        for (event in auxEvents) {
            for (relay in auxConnected) {
                relay.send(event)
            }
        }
    }

    /**
     * Example for since: with since 100, a filter whose since is 50 or missing becomes 100, while
     * a since of 200 is kept. limit takes the first events of the combined result after all relays
     * have answered or timed out.
     */
    suspend fun query(
        filters: List<NostrFilter>,
        timeoutMillis: Long = 12000L,
        relays: List<String> = emptyList(),
        since: Long? = null,
        limit: Int = Int.MAX_VALUE,
        waitForAll: Boolean = false,
        includeAux: Boolean = true,
    ): List<NostrEvent2> = coroutineScope {
        // since bounds every filter (a filter's own later since stays). A relay list asks those relays only
        // (query over relays); without one the allowed main relays are asked, and the aux relays with includeAux.
        val bounded = if (since == null) filters else filters.map { NostrFilter(it.ids, it.authors, it.kinds, it.tags, maxOf(since, it.since ?: since), it.limit) }
        (if (relays.isEmpty()) fetchWithRelays(bounded, timeoutMillis, includeAux).events else query(bounded, timeoutMillis, relays).events).take(limit)
    }

    fun publish(
        event: NostrEvent2,
        includeAux: Boolean = false,
        relays: Collection<String> = emptyList(),
        strict: Boolean = false,
    ) {
        val targets = relays.map { normalizeUrl(it) }
            .filter { it.startsWith("wss://") || it.startsWith("ws://") }
            .toSet()
        if (targets.isNotEmpty()) {
            // sentIds is written before rebuildRoutes so the new targets are in its wanted set.
            // Both run before the send loop, so a target with no connection yet already has one to
            // receive the event.
            val routesChanged = synchronized(lock) {
                sentIds.put(event.id, targets)
                targets.any { it !in relayDirectory.value }
            }
            if (routesChanged) {
                synchronized(lock) { rebuildRoutes() }
            }
            // onOk waits only for targets where connector returns false and whose AUTH was not
            // refused. If none remain, no PendingEntry is made, and the first acceptance from any
            // relay forgets the event.
            val pending = RateLimiter<String>(20)
            val open = targets.filter { !connector(it) && !seenUrls.contains(it) }
            for (url in open) {
                pending.add(url)
            }
            @Suppress("UNCHECKED_CAST")
            if ((pending.backing as MemoryCache<String, *>).map.isNotEmpty()) {
                // startedAt drives the six-hour rules in onOk and pruneAcknowledged; strict
                // selects onOk's strict path.
                relayState.put(event.id, PendingEntry(pending, System.currentTimeMillis(), strict))
            }
        }
        // The event is stored even without explicit targets, so flushPending can send it again
        // later. The outbox copy is written in a separate coroutine.
        eventStore.put(event.id, event)
        val dao = outbox
        if (dao != null) {
            scope.launch { dao.save(event) }
        }
        // Sent regardless of connection state to every main relay that matchesRelay admits,
        // including FULL relays outside the explicit targets.
        for ((url, relay) in relayDirectory.value) {
            if (matchesRelay(event, url)) {
                relay.send(event)
            }
        }
        // The id stays in relayPoolLimiter, so flushPending and each aux state collector send the
        // event again later.
        if (includeAux) {
            relayPoolLimiter.add(event.id)
            for (relay in relaysFlow.value.values) {
                relay.send(event)
            }
        }
    }

    /**
     * Decides which main relays a read may use. An unlisted relay counts as FULL, and an INBOX
     * relay is never read. A DELIVERY relay serves only non-empty filter lists in which every
     * filter names kinds, all of them in deliveryKinds. For example, [{kinds [k]}, {authors only}]
     * is refused by DELIVERY because the second filter has no kinds.
     */
    fun isAllowed(url: String, list: List<NostrFilter>): Boolean {
        val mode = relayModes[url] ?: RelayMode.FULL
        return when (mode) {
            RelayMode.FULL -> true
            RelayMode.DELIVERY -> list.isNotEmpty() && list.all { filter ->
                val kinds = filter.kinds
                kinds != null && kinds.isNotEmpty() && kinds.all { it in RelayRouting.deliveryKinds }
            }
            RelayMode.INBOX -> false
        }
    }

    /** Removes a pending event and everything tracked for it. */
    suspend fun forget(id: String) {
        // The outbox row is deleted in a write transaction through Room's performSuspending. Any
        // failure there is swallowed, so the route cleanup below still runs.
        eventStore.remove(id)
        relayState.map.remove(id)
        // The prefix id plus a bar matches only this event's counters, keyed as in onOk.
        val keys = rateLimitCounts.keys().filter { it.startsWith(id + "|") }
        for (key in keys) {
            rateLimitCounts.remove(key)
        }
        val dao = outbox
        if (dao != null) {
            try {
                performSuspending((dao.database as DatabaseHolder).room, false, true) { connection ->
                    val statement = connection.prepare("DELETE FROM outbox WHERE id = ?")
                    try {
                        statement.bindText(1, id)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            } catch (e: Throwable) {
            }
        }
        // Routes are rebuilt only if the event had explicit targets, so relays kept alive just for
        // it can be disconnected.
        val routesChanged = synchronized(lock) { sentIds.map.remove(id) != null }
        if (routesChanged) {
            synchronized(lock) { rebuildRoutes() }
        }
    }

    /** Marks the pool active and starts every main and auxiliary relay connection. */
    fun start() {
        // Once started is true, relays created later by rebuildRoutes or setAuxRelays connect at
        // once, and reconnectAll reconnects this pool's relays.
        started = true
        for (connection in relayDirectory.value.values) {
            connection.connect()
        }
        for (connection in relaysFlow.value.values) {
            connection.connect()
        }
    }

    /**
     * A relay that matchesRelay admits is still refused while the event's pending entry has
     * targets that do not include it. With no entry, or an empty target set, matching alone
     * decides.
     */
    fun shouldSend(message: NostrEvent2, targetUrl: String): Boolean {
        if (matchesRelay(message, targetUrl)) {
            val entry = relayState.get(message.id)
            if (entry != null) {
                val targets = entry.targets
                @Suppress("UNCHECKED_CAST")
                if ((targets.backing as MemoryCache<String, *>).map.isNotEmpty() && !targets.contains(targetUrl)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /** Stops waiting for [relay]; once no relay is left the entry is dropped or the event forgotten. */
    suspend fun markRelayDone(id: String, entry: PendingEntry, relay: String) {
        entry.targets.remove(relay)
        // An entry emptied without any acceptance only stops being tracked. The event stays in
        // eventStore, and flushPending may send it again to every matching relay because no entry
        // restricts it.
        @Suppress("UNCHECKED_CAST")
        if ((entry.targets.backing as MemoryCache<String, *>).map.isEmpty()) {
            if (!entry.acknowledged) {
                relayState.remove(id)
                return
            }
            forget(id)
        }
    }

    /**
     * Asks main relays only, and discards the set of finished relays.
     */
    suspend fun fetch(filters: List<NostrFilter>, timeoutMillis: Long): List<NostrEvent2> {
        return fetchWithRelays(filters, timeoutMillis).events
    }

    /**
     * Asks every allowed main relay, plus the aux relays when includeAux is set, under one fresh
     * subscription id. A url present in both keeps its main connection. Events are deduplicated by
     * id, keeping the first position and the last copy. finished lists the relays whose request
     * flow completed before the timeout.
     */
    suspend fun fetchWithRelays(filters: List<NostrFilter>, timeoutMillis: Long, includeAux: Boolean = false): FetchResult {
        val subscriptionId = newSubscriptionId()
        val events = LinkedHashMap<String, NostrEvent2>()
        val allowed = LinkedHashMap<String, RelayConnection>()
        for ((url, relay) in relayDirectory.value) {
            if (isAllowed(url, filters)) {
                allowed[url] = relay
            }
        }
        if (includeAux) {
            for ((url, relay) in relaysFlow.value) allowed.putIfAbsent(url, relay)
        }
        val relays = allowed.values.toList()
        if (relays.isEmpty()) {
            return FetchResult(emptyList(), emptySet())
        }
        val finished = HashSet<String>()
        try {
            // withTimeoutOrNull waits for all launched requests. On timeout they are cancelled and
            // the events gathered so far are kept. The finally closes the subscription on each
            // relay even if the caller is cancelled.
            withTimeoutOrNull(timeoutMillis) {
                for (relay in relays) {
                    launch {
                        relay.request(subscriptionId, filters).collect { event ->
                            synchronized(events) { events[event.id] = event }
                        }
                        // Reached only when a relay's flow completes normally, and that is what
                        // marks the relay finished.
                        synchronized(finished) { finished.add(relay.url) }
                    }
                }
            }
        } finally {
            for (relay in relays) {
                relay.closeSubscription(subscriptionId)
            }
        }
        return FetchResult(events.values.toList(), finished.toSet())
    }

    /**
     * Children are visited even when this pool is not started; each child checks its own started
     * flag.
     */
    fun reconnectAll() {
        @Suppress("UNCHECKED_CAST")
        for (pool in (children.backing as MemoryCache<RelayPool, *>).keys()) {
            pool.reconnectAll()
        }
        if (started) {
            for (connection in relayDirectory.value.values) {
                connection.reconnect()
            }
            for (connection in relaysFlow.value.values) {
                connection.reconnect()
            }
        }
    }

    fun countPending(kinds: Set<Int>): Int {
        val events = eventStore.values()
        if (events.isEmpty()) {
            return 0
        }
        return events.count { it.kind in kinds }
    }

    /**
     * Decides which main relays receive an event. FULL takes all events. DELIVERY takes only
     * events whose publish named this url. INBOX takes those plus inbox-kind events that p-tag one
     * of the relay's pubkeys. For example, an INBOX relay holding pubkey abc accepts an event
     * tagged [p, ABC], because the tag value is lowercased before the lookup.
     */
    private fun matchesRelay(message: NostrEvent2, url: String): Boolean {
        val mode = relayModes[url] ?: RelayMode.FULL
        return when (mode) {
            RelayMode.FULL -> true

            RelayMode.DELIVERY -> {
                val targeted = sentIds.get(message.id)
                targeted != null && targeted.contains(url)
            }

            RelayMode.INBOX -> {
                val targeted = sentIds.get(message.id)
                if (targeted != null && targeted.contains(url)) {
                    return true
                }
                if (message.kind in RelayRouting.inboxKinds) {
                    val pubkeys = relayTags[url]
                    if (pubkeys != null) {
                        return message.tags.any { tag ->
                            tag.size >= 2 && tag[0] == "p" && pubkeys.contains(tag[1].lowercase(Locale.ROOT))
                        }
                    }
                }
                false
            }
        }
    }

    /**
     * Registering again under the same key replaces that key's list, and an empty or all
     * non-websocket list removes it. Either way routes are rebuilt at once, so relays that no
     * other list, target or tracked id needs are disconnected.
     */
    fun setRelayList(key: String, relays: List<String>, mode: RelayMode = RelayMode.FULL, pubkey: String? = null) {
        val urls = relays.map { normalizeUrl(it) }
            .filter { it.startsWith("wss://") || it.startsWith("ws://") }
            .distinct()
        if (urls.isEmpty()) {
            pendingRequests.map.remove(key)
        } else {
            pendingRequests.put(key, PendingRequest(urls, mode, pubkey?.lowercase(Locale.ROOT)))
        }
        synchronized(lock) { rebuildRoutes() }
    }

    /**
     * Uses the same routing as publish's send loop, without storing the event or touching pending
     * entries.
     */
    fun resend(event: NostrEvent2) {
        for ((url, relay) in relayDirectory.value) {
            if (matchesRelay(event, url)) {
                relay.send(event)
            }
        }
    }

    /**
     * Waits for the relays one after another inside one overall timeout, so the call takes at most
     * about timeoutMillis. A relay that never connects uses up the remaining time. Later relays
     * are then not awaited, but they still count if connected by the end. For example, 3 relays
     * with 2 connected gives ConnectSummary(2, 3).
     */
    suspend fun connectAndAwait(timeoutMillis: Long): ConnectSummary {
        started = true
        val relays = relayDirectory.value.values.toList()
        if (relays.isEmpty()) {
            return ConnectSummary(0, 0)
        }
        for (relay in relays) {
            relay.reconnect()
        }
        withTimeoutOrNull(timeoutMillis) {
            for (relay in relays) {
                relay.state.first { it == ConnectionState.CONNECTED }
            }
        }
        val connected = relays.count { it.state.value == ConnectionState.CONNECTED }
        return ConnectSummary(connected, relays.size)
    }

    /**
     * Urls are normalized but not filtered by scheme, and the previous set is replaced.
     */
    fun setAuthRelays(relays: ArrayList<String>) {
        indexRelays = relays.map { normalizeUrl(it) }.toSet()
    }

    /**
     * A url already among the main connections is skipped, so the main connection serves it.
     * Dropped aux relays are disconnected and unwatched and lose their resend job; kept ones keep
     * both.
     */
    fun setAuxRelays(relays: List<String>) {
        val main = relayDirectory.value.keys
        val urls = relays.map { normalizeUrl(it) }
            .filter { it.startsWith("wss://") || it.startsWith("ws://") }
            .filter { it !in main }
            .distinct()
        val current = relaysFlow.value
        for (url in current.keys - urls.toSet()) {
            current[url]?.disconnect()
            current[url]?.let { unwatch(it) }
            val job = auxJobs.map.remove("aux:" + url)
            job?.cancel(null)
        }
        val next = LinkedHashMap<String, RelayConnection>()
        for (url in urls) {
            var relay = current[url]
            if (relay == null) {
                relay = RelayConnection(url, client, scope, connector)
                watch(relay, true)
                if (started) {
                    relay.connect()
                }
            }
            val jobKey = "aux:" + relay.url
            if (!auxJobs.map.containsKey(jobKey)) {
                val connection: RelayConnection = relay
                // Each time the connection reports CONNECTED, every stored event published with
                // includeAux is sent to it again, so the aux relay catches up after a reconnect.
                auxJobs.put(jobKey, scope.launch {
                    connection.state.collect { state ->
                        if (state == ConnectionState.CONNECTED) {
                            for (event in eventStore.values()) {
                                if (relayPoolLimiter.contains(event.id)) {
                                    connection.send(event)
                                }
                            }
                        }
                    }
                })
            }
            next[url] = relay
        }
        // Assigned only after removals and creations, so collectors of auxConnections see the
        // finished set in one update.
        relaysFlow.value = next
    }

    fun setTrackedIds(ids: List<String>) {
        synchronized(lock) { trackedIds = ids.toSet() }
        synchronized(lock) { rebuildRoutes() }
    }

    /** Recomputes per-relay modes and inbox pubkeys, and the set of main relay connections. */
    private fun rebuildRoutes() {
        // Every caller in this class holds lock around this function.
        val modes = HashMap<String, RelayMode>()
        val pubkeys = HashMap<String, MutableSet<String>>()
        // A relay listed under several keys gets its mode from mergeMode, and collects the pubkeys
        // of all those lists.
        for (request in pendingRequests.values()) {
            for (url in request.relays) {
                mergeMode(modes, url, request.mode)
                val pubkey = request.pubkey
                if (pubkey != null) {
                    pubkeys.getOrPut(url) { HashSet() }.add(pubkey)
                }
            }
        }
        relayModes = modes
        relayTags = pubkeys
        // A relay stays connected while any tracked id, relay list or explicit publish target
        // names it.
        val wanted = LinkedHashSet<String>()
        wanted.addAll(trackedIds)
        wanted.addAll(modes.keys)
        for (targets in sentIds.values()) {
            wanted.addAll(targets)
        }
        val current = relayDirectory.value
        val next = LinkedHashMap<String, RelayConnection>()
        for (url in wanted) {
            // Existing connections are reused so their subscriptions and collectors survive. New
            // ones get watch collectors and connect only if the pool is started.
            var relay = current[url]
            if (relay == null) {
                relay = RelayConnection(url, client, scope, connector)
                watch(relay)
                if (started) {
                    relay.connect()
                }
            }
            next[url] = relay
        }
        // Connections no longer wanted are disconnected and their collectors cancelled before the
        // new map is published.
        for ((url, relay) in current) {
            if (url !in next) {
                relay.disconnect()
                unwatch(relay)
            }
        }
        relayDirectory.value = next
    }

    // The names the other callers use: RelayConnector's clients, scope and connector, the aux
    // connections, and WebxdcMessenger's list and publish calls.
    val onion: ClientPair get() = fallback
    val clear: ClientPair get() = client
    val min: CallScope get() = scope
    val max: (String) -> Boolean get() = connector
    val auxConnections: StateFlow<Map<String, RelayConnection>> get() = relaysFlow

    /**
     * Registers a FULL relay list with no pubkey.
     */
    fun updateRelays(key: String, relays: List<String>) = setRelayList(key, relays)

    /**
     * Registers a relay list with the given mode and pubkey through setRelayList; nothing is sent
     * here.
     */
    fun send(key: String, relays: List<String>, mode: RelayMode, pubkey: String?) = setRelayList(key, relays, mode, pubkey)

    /**
     * Publishes to relays with includeAux and strict left false.
     */
    fun storeEvent(event: NostrEvent2, relays: List<String>) = publish(event, relays = relays)

    /** One query over [relays] only (RelayConnector): the events, and which relays sent EOSE, closed or timed out. */
    suspend fun query(filters: List<NostrFilter>, timeoutMillis: Long, relays: List<String>): QueryResult =
        coroutineScope { RelayConnector(this@RelayPool, false, relays, timeoutMillis, null, filters, false, 2).invoke(this) }

    /** As query over [relays], but once a relay has sent EOSE the others get at most [graceMillis] more. */
    suspend fun fetch(filters: List<NostrFilter>, timeoutMillis: Long, relays: List<String>, graceMillis: Long): QueryResult =
        coroutineScope { RelayConnector(this@RelayPool, false, relays, timeoutMillis, graceMillis, filters, false, 2).invoke(this) }

    /**
     * Collector jobs per connection, so unwatch can cancel them when a relay leaves either set.
     */
    private val watchJobs = MemoryCache<RelayConnection, List<Job>>()

    /**
     * Starts the first commit's collectors (RelayAuthHandler) on a connection: a main link's messages (OK, AUTH,
     * NOTICE) and its state (the pending events meant for it go out when it connects); an aux link's OKs.
     */
    private fun watch(relay: RelayConnection, aux: Boolean = false) {
        val jobs = ArrayList<Job>()
        jobs.add(scope.launch { relay.events.collect(RelayAuthHandler(this@RelayPool, relay, if (aux) 2 else 0)) })
        if (!aux) {
            jobs.add(scope.launch { relay.state.collect(RelayAuthHandler(this@RelayPool, relay, 1)) })
        }
        // Called only for freshly created connections, from rebuildRoutes and setAuxRelays.
        watchJobs.put(relay, jobs)
    }

    // ---- RelayAuthHandler's names for the pool's parts ----
    /** The relays that have connected. */
    internal val connectionTracker: RateLimiter<String> get() = sendLimiter
    /** The relays whose AUTH was refused (seenUrls: their auth-required rejections count, and publish awaits them no more). */
    internal val rateLimiter: RateLimiter<String> get() = seenUrls
    /** Which relay an AUTH event went to (its id -> the url of the link that sent it last). */
    internal val authByRelay = AuthIndex { relayDirectory.value.values + relaysFlow.value.values }
    /** The ids of the events the aux relays get. */
    internal val matchesRelay: RateLimiter<String> get() = relayPoolLimiter

    /** Answers a relay's NIP-42 challenge (index relays, once per challenge). */
    fun authenticate(relay: RelayConnection, challenge: String) = onAuthChallenge(relay, challenge)

    /** An OK that is not an AUTH event's: the pending event's bookkeeping. */
    suspend fun onAuthResponse(relayUrl: String, ok: AuthResponse) =
        onOk(relayUrl, ok as? OkMessage ?: OkMessage(ok.eventId, ok.message, ok.accepted))

    /** A relay parked until Tor is set: the events it was awaited for are given up. */
    suspend fun resubscribe(url: String) = abandonRelay(url)
    // ---- end of RelayAuthHandler's names ----

    private fun unwatch(relay: RelayConnection) {
        // Cancels without a cause; a connection with no stored jobs is ignored.
        watchJobs.remove(relay)?.forEach { it.cancel(null) }
    }

    companion object {
        @JvmField
        val DEFAULT_RELAYS: List<String> =
            listOf("wss://relay.damus.io", "wss://nos.lol", "wss://relay.primal.net")

        @JvmField
        val SUBSCRIPTION_ID_CHARS: List<Char> = ('a'..'z') + ('0'..'9')

        /** Keeps the more permissive (lower ordinal) mode when a relay is listed more than once. */
        @JvmStatic
        fun mergeMode(modes: HashMap<String, RelayMode>, url: String, mode: RelayMode) {
            // Example: a relay merged first with a mode of ordinal 2 and then one of ordinal 0
            // ends at 0. In the other order, the 0 is kept.
            val current = modes[url]
            modes[url] = if (current != null && mode.ordinal >= current.ordinal) current else mode
        }

        @JvmStatic
        fun generateId(): String = newSubscriptionId()

        /** subscribe as SignalingContinuation 4 calls it: the pool's events matching the filters. */
        @JvmStatic
        fun subscribe(pool: RelayPool, filters: List<NostrFilter>): kotlinx.coroutines.flow.Flow<NostrEvent2> = pool.subscribe(filters)

        /** publish$default as the Java callers spell it: the event to [relays], the other arguments left default. */
        @JvmStatic
        fun storeEvent(pool: RelayPool, event: NostrEvent2, relays: List<String>, mask: Int) = pool.publish(event, relays = relays)

        @JvmStatic
        fun normalize(url: String): String = normalizeUrl(url)

        @JvmStatic
        fun newSubscriptionId(): String {
            // Twelve characters drawn from the 36 lowercase letters and digits follow a fixed
            // four-character prefix, giving ids 16 characters long.
            val chars = (1..12).map {
                SUBSCRIPTION_ID_CHARS[Random.nextInt(SUBSCRIPTION_ID_CHARS.size)]
            }
            return "hgk-" + chars.joinToString("")
        }

        @JvmStatic
        fun normalizeUrl(url: String): String {
            return url.trim().trimEnd('/')
        }
    }
}
