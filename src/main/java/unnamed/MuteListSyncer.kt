/*
 * Keeps the current account's mute list in a state flow and rewrites it on request. findMuteEvent
 * merges stored events into the pool, queries the relays and picks the newest event. fetchIfNeeded
 * decrypts its private part through TagListCipher. sync and isListed hold one mutex across that
 * sequence. sync then applies a callback, encrypts and signs a new event, publishes it and records
 * it as current. An unreadable private part sets a flag that blocks every later write until a
 * readable event is accepted.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.NostrEvent2 as Event2

class MuteListSyncer(
    private val api: AccountApi,
    private val relayPool: ApiClient,
    private val store: suspend () -> List<Event2>
) {

    private val timeoutMillis: Long = 12_000L

    /**
     * Null until an event is decoded, and reset to null whenever the account changes.
     */
    private val _muteListState = MutableStateFlow<MuteState?>(null)
    @JvmField val muteListFlow: StateFlow<MuteState?> = _muteListState

    /**
     * True after a Rejected decryption. It makes fetchIfNeeded return false for later null or
     * older events, so sync stops at PRIVATE_UNREADABLE.
     */
    private val _unreadableFlow = MutableStateFlow(false)

    private val mutex = Mutex()
    /**
     * Volatile because setPubkey is public and can be called outside the mutex.
     */
    @Volatile private var pubkey: String? = null

    /**
     * The same key is a no-op. A new key clears the state, the unreadable flag and
     * StorageMigration, so nothing from the previous account is carried over.
     */
    fun setPubkey(value: String) {
        if (pubkey == value) return
        pubkey = value
        _muteListState.value = null
        _unreadableFlow.value = false
        StorageMigration.reset()
    }

    suspend fun sync(callback: (MuteState) -> MuteState): SyncResult {
        mutex.lock(null)
        try {
            val currentPubkey = api.loadPublicKey()?.lowercase(Locale.ROOT) ?: return SyncResult.NOT_LOGGED_IN
            setPubkey(currentPubkey)
            val fetch = findMuteEvent(currentPubkey)
            // searched is false when no relay reached eose. In that case nothing is read or
            // written.
            if (!fetch.searched) return SyncResult.NOT_SEARCHED
            // Publishing here would replace encrypted entries that could not be read with only the
            // callback's private list.
            if (!fetchIfNeeded(currentPubkey, fetch.event)) return SyncResult.PRIVATE_UNREADABLE
            // A relay that failed or timed out may hold a newer list, so the write is skipped.
            if (!fetch.complete) return SyncResult.INCOMPLETE

            val current = _muteListState.value ?: MuteState()
            val updated = callback(current)
            // When the callback returns equal lists, nothing is signed or published.
            if (updated.publicEntries == current.publicEntries && updated.privateEntries == current.privateEntries) return SyncResult.UNCHANGED

            // A null from encryptTagList is reported as SIGN_FAILED as well.
            val encrypted = TagListCipher.encryptTagList(api, updated.privateEntries, currentPubkey)
                ?: return SyncResult.SIGN_FAILED

            val template = Event2.create(
                currentPubkey,
                10000,
                encrypted,
                updated.publicEntries,
            )
            val signed = api.signEvent(template) ?: return SyncResult.SIGN_FAILED

            relayPool.publish(signed, null)
            // Storing the signed event lets later fetchIfNeeded calls skip relay copies with an
            // older createdAt.
            updateState(updated.copy(event = signed))
            return SyncResult.CHANGED
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun fetchIfNeeded(pk: String, event: Event2?): Boolean {
        if (event == null) return !_unreadableFlow.value

        val current = _muteListState.value
        // For example, a current createdAt of 200 and a fetched one of 150 keeps the current state
        // without decrypting. Equal times decrypt again.
        if (current?.event != null && current.event.createdAt > event.createdAt) {
            return !_unreadableFlow.value
        }

        val result = TagListCipher.decryptTagList(api, event, pk)
        return when (result) {
            is Rejected -> {
                // Only the public tags are kept. The snapshot is set directly because updateState
                // would clear the flag just set.
                _muteListState.value = MuteState(publicEntries = event.tags, event = event)
                _unreadableFlow.value = true
                StorageMigration.snapshot.value = _muteListState.value!!.toSnapshot()
                false
            }
            is Accepted -> {
                updateState(MuteState(event.tags, result.entries, event))
                true
            }
            else -> {
                updateState(MuteState(event.tags, emptyList(), event))
                true
            }
        }
    }

    /**
     * Refreshes state like sync does, but returns only whether the search ran, whatever the
     * decryption gave.
     */
    suspend fun isListed(): Boolean {
        mutex.lock(null)
        try {
            val currentPubkey = api.loadPublicKey()?.lowercase(Locale.ROOT) ?: return false
            setPubkey(currentPubkey)
            val fetch = findMuteEvent(currentPubkey)
            if (fetch.searched) fetchIfNeeded(currentPubkey, fetch.event)
            return fetch.searched
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun findMuteEvent(pk: String): MuteFetch {
        // A throwing store counts as empty. Stored events are handed to relayPool before the relay
        // query.
        val stored = try {
            store()
        } catch (e: Throwable) {
            emptyList()
        }
        if (stored.isNotEmpty()) relayPool.addEvents(stored)

        val result = relayPool.query(
            listOf(
                Query(
                    authors = listOf(pk),
                    kinds = listOf(10000),
                )
            ),
            timeoutMillis,
        )

        // Keeps the newest matching event by createdAt, comparing the pubkey without case. On a
        // tie, the first one seen wins.
        var best: Event2? = null
        for (event in result.events) {
            if (event.kind == 10000 && event.pubkey.equals(pk, ignoreCase = true)) {
                if (best == null || best.createdAt < event.createdAt) {
                    best = event
                }
            }
        }
        val skipped = result.eoseRelays
        val gaps = result.failedRelays
        val failures = result.timedOutRelays
        // Complete only when some relay answered and none failed or timed out.
        val complete = skipped.size > 0 && gaps.size == 0 && failures.size == 0
        return MuteFetch(
            skipped.isNotEmpty(),
            complete,
            best,
        )
    }

    /**
     * Clears the unreadable flag and pushes a matching snapshot to StorageMigration, so the flow
     * and the snapshot stay in step.
     */
    fun updateState(state: MuteState) {
        _muteListState.value = state
        _unreadableFlow.value = false
        StorageMigration.snapshot.value = state.toSnapshot()
    }
}
