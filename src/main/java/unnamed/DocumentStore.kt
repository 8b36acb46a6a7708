package unnamed

/** The stored groups, by group id (EventCache reads them; SyncManager/ChatSyncManager add their members). */
interface DocumentStore {
    fun get(groupId: String): StoredGroup?

    /** Every stored group by id, as it changes. */
    val groups: kotlinx.coroutines.flow.StateFlow<Map<String, StoredGroup>>

    /** ChatSyncManager's name for get. */
    fun find(groupId: String): StoredGroup? = get(groupId)

    /** Stores the group (replacing the one with its id). */
    suspend fun save(group: StoredGroup)

    /** SyncManager's names: the synced documents are the stored groups. */
    val documents: kotlinx.coroutines.flow.StateFlow<Map<String, StoredGroup>> get() = groups

    suspend fun put(group: StoredGroup) = save(group)
}
