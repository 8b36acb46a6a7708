package unnamed

import kotlinx.coroutines.CoroutineScope

// The names RelayAuthHandler (the relay pool's collector of a link's messages and state) reads on the pool's parts.

/** The pool's pending events as RelayAuthHandler reads them: the backing map, and a copy to walk while sending. */
internal val MemoryCache<String, NostrEvent2>.events: Map<String, NostrEvent2> get() = map

internal fun MemoryCache<String, NostrEvent2>.pendingEvents(): List<NostrEvent2> = values()

internal fun RateLimiter<String>.markConnected(url: String) {
    add(url)
}

internal fun RateLimiter<String>.onAuthAccepted(url: String) {
    remove(url)
}

internal fun RateLimiter<String>.onAuthRefused(url: String) {
    add(url)
}

internal fun RateLimiter<String>.matches(id: String): Boolean = contains(id)

/** Which relay an AUTH event went to: lookup(id) is the url of the link whose last AUTH event had that id, else null. */
internal class AuthIndex(private val links: () -> Collection<RelayConnection>) {
    fun lookup(eventId: String): Any? = links().firstOrNull { it.authEventId == eventId }?.url
}

/** A pool task for one relay (13: after a refused AUTH, the events that relay was awaited for are given up). */
internal class RelayPoolTask(private val pool: RelayPool, private val url: String, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pool.abandonRelay(url)
    }
}
