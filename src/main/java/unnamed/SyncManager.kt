/*
 * Keeps one encrypted snapshot of documents, settings, cache entries and chat state in step
 * between this device and relays. Once scheduleSync has started the collectors, each change to
 * documents or chats restarts a five-second timer that pushes a new snapshot. syncOnce pulls the
 * newest snapshot and merges it into local stores, and runSync wraps it with backoff retries. Pull
 * and push share one mutex, so they never overlap.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class SyncManager(
    private val api: AccountApi,
    private val client: ApiClient,
    private val cacheStore: DocumentStore,
    private val config: InFlightSet,
    scope: CoroutineScope2,
    private val listener: CacheConfig?,
    private val remote: ChatContext?,
) {
    companion object {
        val defaults = SettingsMerger()
    }

    /**
     * Launches the collectors, debounced pushes and retry loops.
     */
    private val scope: CoroutineScope = scope
    private var syncJob: Job? = null
    private var retryJob: Job? = null
    private var startJob: Job? = null
    /**
     * Until this is set, rescheduleSync only records a request in pendingRestart, and scheduleSync
     * replays it on start.
     */
    @Volatile private var started = false
    @Volatile private var pendingRestart = false
    @Volatile var lastResult: Settings? = null
        private set
    private val timer: () -> Long = { System.currentTimeMillis() }
    /**
     * Upper bound for the relay query in syncOnce.
     */
    private val timeoutMillis: Long = 12000L
    private val pollIntervalMillis: Long = 5000L
    /**
     * Delays between the up to five retries that runSync makes after a failed pull, about 3.8
     * minutes in total.
     */
    private val backoffSteps: List<Long> = listOf(5000L, 15000L, 30000L, 60000L, 120000L)

    // Answers whether a document missing locally was deleted on this device
    @Volatile var resolver: suspend (String, String) -> Boolean = { _, _ -> false }
    /**
     * Unknown fields in a decoded payload are ignored rather than failing the pull.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()

    fun scheduleSync() {
        if (started) return
        started = true
        // startJob is set on the first start and never cleared, so the collectors are launched at
        // most once.
        if (startJob == null) {
            if (remote != null) {
                scope.launch { remote.changes.collect { rescheduleSync() } }
            }
            startJob = scope.launch { cacheStore.documents.collect { rescheduleSync() } }
        }
        if (pendingRestart) {
            pendingRestart = false; rescheduleSync()
        }
    }

    /**
     * Returns false before start or when the pull fails; otherwise pushes and reports whether the
     * push was published.
     */
    suspend fun hasPendingChanges(): Boolean {
        if (!started) return false
        syncNow() ?: return false
        return performSync() is Pushed
    }

    /**
     * Returns Pushed or a PushFailed naming the step that produced no value.
     */
    suspend fun performSync(): Any {
        return mutex.withLock {
            val key: String = api.loadPublicKey() ?: return PushFailed(PushError.NO_KEY)
            val settings = config.settingsFlow().first()
            val now: Long = timer()
            // Each document's localState is emptied before upload.
            val list: List<Document> = cacheStore.documents.value.values.map { it.copy(localState = emptyMap()) }
            val stamped = settings.copy(updatedAt = fetchDelay(settings))
            // The cache is copied while holding listener.lock so it is not read mid-update.
            val cache = if (listener != null) synchronized(listener.lock) { listener.entries.toMap() } else emptyMap()
            val chats = remote?.exportState(key) ?: emptyMap()
            val payload = SyncPayload(now, list, stamped, cache, chats)
            val plaintext = json.encodeToString(SyncPayload.serializer(), payload)
            val ciphertext = api.encrypt(plaintext, key) ?: return PushFailed(PushError.ENCRYPT_FAILED)
            // The kind and d tag must equal those in the syncOnce filter, or pulls will not find
            // this event.
            val unsigned = Event.create(key, 30078, ciphertext, listOf(listOf("d", "ixvedex:sync:v1")))
            val signed = api.sign(unsigned) ?: return PushFailed(PushError.SIGN_FAILED)
            client.publish(signed)
            Pushed(signed.id)
        }
    }

    /**
     * Returns the stored settings timestamp, creating one on first use. For example, unchanged
     * defaults store 0, while edited settings store the current time.
     */
    suspend fun fetchDelay(settings: Settings): Long {
        val number = config.updatedAt.values.first()
        if (number != null) {
            return number
        }
        // Untouched default settings count as never modified
        val j: Long = if (settings.copy(updatedAt = null) == config.defaults.copy(updatedAt = null)) 0L else timer()
        config.updatedAt.set(j)
        return j
    }

    fun rescheduleSync() {
        if (!started) {
            pendingRestart = true; return
        }
        // Cancelling the pending job debounces bursts: three changes one second apart give one
        // push, five seconds after the last.
        syncJob?.cancel()
        syncJob = scope.launch {
            delay(pollIntervalMillis)
            performSync()
        }
    }

    suspend fun syncNow(): SyncResult? {
        val result = runCatching { syncOnce() }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown so callers stop; any other exception becomes null.
        if (error is CancellationException) throw error
        return result.getOrNull()
    }

    suspend fun syncOnce(): SyncResult? {
        return mutex.withLock {
            val key: String = api.loadPublicKey() ?: return null
            val filters = listOf(
                Filter(
                    authors = listOf(key),
                    kinds = listOf(30078),
                    tags = mapOf("d" to listOf("ixvedex:sync:v1")),
                )
            )
            val response = client.query(filters, timeoutMillis)
            // No relay answered the query
            if (response.respondedRelays.isEmpty() && response.relayCount() > 0) return null
            val latest = response.events
                .filter { it.pubkey.equals(key, ignoreCase = true) && it.kind == 30078 }
                .maxByOrNull { it.createdAt }
            if (latest == null) {
                // scheduleSync only launches coroutines and never takes the mutex, so calling it
                // here cannot deadlock.
                scheduleSync()
                return SyncResult(0, false, false, false)
            }
            val plaintext = api.decrypt(latest.content, key) ?: return null
            val payload = try {
                json.decodeFromString(SyncPayload.serializer(), plaintext)
            } catch (e: Exception) {
                scheduleSync()
                return SyncResult(0, true, false, false)
            }
            val local = config.settingsFlow().first()
            // Snapshots without a settings timestamp use the snapshot time.
            val remoteUpdatedAt = payload.settings.updatedAt ?: payload.timestamp
            val merged = defaults.merge(local, fetchDelay(local), payload.settings, remoteUpdatedAt)
            var hasEntries = false
            if (merged != null) {
                config.save(merged)
                // The stored timestamp takes the remote value, so the next push carries it.
                config.updatedAt.set(remoteUpdatedAt)
                hasEntries = !payload.settings.entries.isNullOrEmpty()
                lastResult = config.settingsFlow().first()
            }
            val mergeFlag = config.settingsFlow().first().mergeFlag ?: false
            val now = timer()
            var restored = 0
            for (remoteDoc in payload.documents) {
                val localDoc = cacheStore.get(remoteDoc.id)
                // Documents deleted on this device are not brought back
                if (localDoc == null && resolver(key, remoteDoc.id)) continue
                val mergedDoc = mergeDocument(localDoc, remoteDoc, mergeFlag, key, now) ?: continue
                // Writing documents changes cacheStore, which, once collectors run, schedules a
                // push five seconds later.
                cacheStore.put(mergedDoc.markSynced(now))
                restored++
            }
            if (listener != null) {
                synchronized(listener.lock) { listener.entries.putAll(payload.cache) }
            }
            remote?.importState(key, payload.chats)
            scheduleSync()
            SyncResult(restored, true, merged != null, hasEntries)
        }
    }

    /** Returns once no pull or push is under way (a pull's settings are then saved and in lastResult). */
    suspend fun awaitIdle() = mutex.withLock { }

    /**
     * Returns the first pull's result. On null, retries run in the background, replacing any
     * earlier retry loop. A push is scheduled either way.
     */
    suspend fun runSync(): SyncResult? {
        val result = syncNow()
        if (result == null) {
            retryJob?.cancel()
            retryJob = scope.launch {
                for (step in backoffSteps) {
                    delay(step)
                    if (syncNow() != null) break
                }
            }
        }
        rescheduleSync()
        return result
    }
}
