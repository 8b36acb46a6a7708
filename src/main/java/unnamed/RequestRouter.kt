/*
 * Collects relay notices for one subscription name, keeping accepted events in a shared bounded
 * cache and reporting the relay's url on end or closed notices. Notices for other subscriptions
 * are ignored, and the cache and first-arrival time are written only under the shared lock.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RequestRouter(private val name: String, private val store: RelayPool, private val rules: List<NostrFilter>, private val lock: Mutex, private val onSuccess: ActionCallback, private val entryFactory: RelayTarget, private val onFailure: ActionCallback, private val cache: LinkedHashMap<String, NostrEvent2>, private val maxSize: Int, private val meta: Ref.ObjectRef<Long?>) : FlowCollector<NoticeBase> {
    override suspend fun emit(value: NoticeBase) { onEvent(value) }
    suspend fun onEvent(event: NoticeBase) {
        if (event is EventNotice && event.subscriptionId == name) {
            val received = event.event
            // Keep the event only if one of the filters accepts it and it verifies.
            if (rules.any { matches(it, received) } && received.verify()) {
                lock.withLock {
                    // Duplicates are skipped, and once the cache holds maxSize entries new events
                    // are dropped silently; with maxSize 100 and 100 entries, nothing more is
                    // added.
                    if (received.id !in cache && cache.size < maxSize) cache[received.id] = received
                    // Only the first accepted event sets this time; later ones leave it unchanged.
                    if (meta.element == null) meta.element = System.currentTimeMillis()
                }
            }
            return
        }
        if (event is EndNotice && event.subscriptionId == name) {
            onSuccess.call(entryFactory.url)
            return
        }
        // A closed notice reports failure with the same url; any other notice type falls through
        // unhandled.
        if (event is ClosedNotice && event.subscriptionId == name) onFailure.call(entryFactory.url)
    }

    /**
     * A null kinds, authors or ids list means no restriction; authors and ids compare
     * case-insensitively, kinds exactly.
     */
    private fun matches(filter: NostrFilter, event: NostrEvent2): Boolean {
        val kinds = filter.kinds
        if (kinds != null && !kinds.contains(event.kind)) return false
        val authors = filter.authors
        if (authors != null && authors.none { it.equals(event.pubkey, ignoreCase = true) }) return false
        val ids = filter.ids
        if (ids != null && ids.none { it.equals(event.id, ignoreCase = true) }) return false
        // Every tag entry of the filter needs an event tag with the same key and one of its values.
        return filter.tagLists.all { (key, values) ->
            event.tags.any { it.size >= 2 && it[0] == key && values.contains(it[1]) }
        }
    }
}
