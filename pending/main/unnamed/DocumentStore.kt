package unnamed

/** The stored groups, by group id (EventCache reads them; SyncManager/ChatSyncManager add their members). */
interface DocumentStore {
    fun get(groupId: String): StoredGroup?
}
