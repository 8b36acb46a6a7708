/*
 * Accepts events whose id ends with the suffix, rejects those without a parsable session, and
 * otherwise returns the joiner's result under the repository mutex.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class RoomJoinCoroutine(
    private val suffix: String,
    private val repository: RelaySession,
    private val joiner: Collector,
) : suspend (NostrEvent2) -> Boolean {
    override suspend fun invoke(event: NostrEvent2): Boolean {
        if (StringUtils.endsWith(event.id, suffix, true)) return true
        val rsSession = RelaySession.parseSession(event) ?: return false
        return repository.mutex.withLock { joiner.collectSession(rsSession) }
    }
}
