/*
 * Buffers relay events in two maps: entries holds events still open with relayClient, each with
 * its subscription id, and events holds kind 4451 group messages whose epoch key is missing. Each
 * public suspend entry point takes mutex. Most then move relayClient's queued events into entries
 * with flushPending, drive them with processEntries and return, through collectEvents, the
 * buffered messages that no longer wait. Both maps are capped per pubkey and overall, evicting
 * unprotected events first. timestamps keeps the first receipt time of each waiting message.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.NostrEvent2 as Event2

class EventCache(
    val groupStore: DocumentStore,
    val relayClient: RelayClient,
    val eventRequester: EventRequester,
) {
    val mutex = Mutex()
    val maxEntries = 256
    val maxEvents = 1024
    val maxEntriesPerKey = 16
    val maxEventsPerKey = 128
    /**
     * Keyed by event id; entries whose subscription id starts with "signer" or "rate" are only
     * processed on a forced pass.
     */
    val entries = mutableMapOf<String, Pair<Event2, String>>()
    val events = mutableMapOf<String, Event2>()
    /**
     * Guarded by timestampLock; an id is removed when its event is delivered, dropped or evicted.
     */
    val timestamps = mutableMapOf<String, Long>()
    val timestampLock = Any()
    val clock = EventClock()
    /** Who this cache's chats trust and block (FunctionDispatcher kind 15 reads it from Java). */
    @JvmField val policy = ModerationPolicy()

    /**
     * The first forced pass also matches the requested event id, case-insensitively; after the
     * group is resolved if unknown, a second, unforced pass covers only the group's messages.
     */
    suspend fun fetchGroup(groupId: String, eventId: String): List<EventResult> {
        mutex.withLock {
            val normalizedEventId = eventId.lowercase()
            processEntries(true) { it.getTagValue("h") == groupId || it.id.lowercase() == normalizedEventId }
            if (groupStore.get(groupId) == null) relayClient.resolveEntry(groupId, eventId)
            flushPending()
            processEntries(false) { it.getTagValue("h") == groupId }
            return collectEvents()
        }
    }

    // True for a kind 4451 group message whose epoch key is not known yet but may still become available.
    fun isRelevant(event: Event2): Boolean {
        if (event.kind != 4451) return false
        val h = event.getTagValue("h") ?: return false
        val epochStr = event.getTagValue("epoch") ?: return false
        val epoch = epochStr.toIntOrNull() ?: return false
        val group = groupStore.get(h)
        // An unknown group always waits. With keys {3}, retainFrom 2, left true and epoch 5, epoch
        // 4 waits, while epoch 6 (left, at or past epoch) and epoch 1 (below retainFrom) do not.
        return group == null || (!group.keys.containsKey(epoch) && epoch >= group.retainFrom && (!group.left || epoch < group.epoch))
    }

    suspend fun refresh(groupId: String, eventId: String) {
        mutex.withLock { relayClient.remove(groupId, eventId) }
    }

    // Hands every buffered event that no longer waits for a key back to the requester.
    suspend fun collectEvents(): List<EventResult> {
        if (events.isEmpty()) return emptyList()
        val results = mutableListOf<EventResult>()
        for (event in events.values.toList()) {
            if (isRelevant(event)) continue
            events.remove(event.id)
            // An event that has no stored time is stamped with the current clock value.
            val receivedAt = synchronized(timestampLock) { timestamps.remove(event.id) } ?: clock.get()
            val result = eventRequester.receiveEvent(event, receivedAt)
            if (result != null) results.add(result)
        }
        // Results are ordered by priority, then type, then epoch, all ascending.
        return results.sortedWith(compareBy({ it.priority.value }, { it.type.value }, { it.epoch }))
    }

    // Repeats while a pass ended at least one request with an EOSE.
    suspend fun processEntries(force: Boolean, predicate: (Event2) -> Boolean) {
        // Starts true so that at least one pass runs.
        var hadEose = true
        while (hadEose && entries.isNotEmpty()) {
            hadEose = false
            // Comparing Boolean keys puts false first, so protected events go before others, each
            // group oldest createdAt first.
            val matching = entries.values
                .filter { (msg, _) -> predicate(msg) }
                .sortedWith(compareBy(
                    { !isProtected(it.first) },
                    { it.first.createdAt },
                ))
            for ((msg, subId) in matching) {
                if ((subId.startsWith("signer") || subId.startsWith("rate")) && !force) continue
                // An EventMessage keeps the entry under its new subscription id; any status other
                // than EventMessage or EoseMessage drops it.
                when (val status = relayClient.completeRequest(msg)) {
                    is EventMessage -> entries[msg.id] = msg to status.subscriptionId
                    is EoseMessage -> {
                        entries.remove(msg.id)
                        // Flushing after an EOSE can add entries, so another pass is needed to
                        // process them.
                        flushPending()
                        hadEose = true
                    }
                    else -> entries.remove(msg.id)
                }
            }
        }
    }

    suspend fun flushPending() {
        // The queue is copied and cleared under relayClient.cacheLock2, so events queued
        // afterwards wait for the next flush.
        val pending = synchronized(relayClient.cacheLock2) { relayClient.events.toList().also { relayClient.events.clear() } }
        for (msg in pending) {
            val status = relayClient.completeRequest(msg)
            if (status is EventMessage) addEntry(msg, status.subscriptionId)
        }
    }

    suspend fun loadGroups(): List<EventResult> {
        mutex.withLock {
            val failed = relayClient.retryFailed()
            // With no failed requests returned, nothing new can have arrived, so the passes are
            // skipped.
            if (failed.isEmpty()) return emptyList()
            flushPending()
            processEntries(false) { it.kind == 4 }
            return collectEvents()
        }
    }

    suspend fun processEvent(event: Event2): List<EventResult> {
        mutex.withLock {
            val status = relayClient.completeRequest(event)
            if (status is EventMessage) { addEntry(event, status.subscriptionId); return emptyList() }
            // An EventMessage buffers the event for later passes; only an EOSE triggers the flush
            // and an unforced pass over kind 4 entries.
            if (status !is EoseMessage) return emptyList()
            flushPending()
            processEntries(false) { it.kind == 4 }
            return collectEvents()
        }
    }

    suspend fun queryEvent(event: Event2): EventResult? {
        mutex.withLock {
            val receivedAt = synchronized(timestampLock) {
                // getOrPut keeps the earliest receipt time if the same event is queried again.
                timestamps.getOrPut(event.id) { clock.get() }
            }
            val result = eventRequester.receiveEvent(event, receivedAt)
            if (result != null) {
                synchronized(timestampLock) { timestamps.remove(event.id) }
                return result
            }
            // A message that cannot be decoded but still waits for a key is buffered; otherwise
            // its timestamp is discarded.
            if (isRelevant(event)) addEvent(event) else synchronized(timestampLock) { timestamps.remove(event.id) }
            return null
        }
    }

    fun addEvent(event: Event2) {
        events[event.id] = event
        val normPubkey = event.pubkey.lowercase()
        // mutableMapOf keeps insertion order, so first returns the earliest inserted event of this
        // pubkey; re-adding an existing id keeps its old position.
        while (events.values.count { it.pubkey.lowercase() == normPubkey } > maxEventsPerKey) {
            val oldest = events.values.first { it.pubkey.lowercase() == normPubkey }
            events.remove(oldest.id)
            synchronized(timestampLock) { timestamps.remove(oldest.id) }
        }
        while (events.size > maxEvents) {
            // Falls back to the earliest event overall only when every buffered event is
            // protected.
            val victim = events.values.firstOrNull { !isProtected(it) } ?: events.values.first()
            events.remove(victim.id)
            synchronized(timestampLock) { timestamps.remove(victim.id) }
        }
    }

    fun addEntry(event: Event2, subId: String) {
        entries[event.id] = event to subId
        val normPubkey = event.pubkey.lowercase()
        while (entries.values.count { it.first.pubkey.lowercase() == normPubkey } > maxEntriesPerKey) {
            val oldest = entries.values.first { it.first.pubkey.lowercase() == normPubkey }
            entries.remove(oldest.first.id)
        }
        while (entries.size > maxEntries) {
            // Same eviction order as addEvent, applied to entries without timestamp cleanup.
            val victim = entries.values.firstOrNull { !isProtected(it.first) } ?: entries.values.first()
            entries.remove(victim.first.id)
        }
    }

    suspend fun syncAll(force: Boolean): List<EventResult> {
        mutex.withLock {
            processEntries(force) { it.kind == 4 }
            return collectEvents()
        }
    }

    /**
     * An event is protected if its "h" tag names a stored group or its lowercased pubkey is a
     * group member.
     */
    fun isProtected(event: Event2): Boolean {
        val groupTag = event.getTagValue("h")
        if (groupTag != null && groupStore.get(groupTag) != null) return true
        return relayClient.isGroupMember(event.pubkey.lowercase())
    }
}
