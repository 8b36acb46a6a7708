/*
 * Applies flow values to a ChatSyncManager, with caseIndex deciding how each emitted value is
 * read. A Boolean switches rendezvous on or off and resets the "dm-rendezvous" subscription. A map
 * of stored groups syncs each group. An event has its message or messages looked up and passed to
 * handleMessage.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(val repository: ChatSyncManager, val caseIndex: Int) : FlowCollector<Any?> {

    /**
     * Builds the group-map variant (case 1).
     */
    constructor(scope: SyncScope, repository: ChatSyncManager) : this(repository, 1)

    suspend fun collectItems(where: NostrEvent2) {
        when (caseIndex) {
            2 -> {
                // Case 2 hands over every message for the event, in the order the service returns
                // them.
                for (member in repository.service.messagesFor(where) as Iterable<*>) {
                    repository.handleMessage(member as GroupChatMessage)
                }
            }
            else -> {
                // When the event has no message, nothing is handled.
                val message = repository.service.messageFor(where) as GroupChatMessage? ?: return
                repository.handleMessage(message)
            }
        }
    }

    suspend fun collectMap(groups: Map<*, StoredGroup>) {
        for (group in groups.values) {
            repository.syncGroup(group)
        }
        // Refresh once if any group still has an unconfirmed member; failures are ignored
        if (groups.values.any { group -> group.memberEntries.any { !it.confirmed } }) {
            runCatching { ChatSyncManager.refreshMembers(repository) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                repository.rendezvous.enabled = value as Boolean
                val rendezvous = repository.rendezvous
                val relays = rendezvous.relays()
                if (!relays.isEmpty()) {
                    rendezvous.pool.updateSubscription("dm-rendezvous", relays)
                } else {
                    rendezvous.pool.updateSubscription("dm-rendezvous", emptyList())
                }
            }
            1 -> collectMap(value as Map<*, StoredGroup>)
            else -> collectItems(value as NostrEvent2)
        }
    }
}
