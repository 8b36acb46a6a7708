package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

// The container's chat sync manager (AppServices.chatSync) and the parts it is made of that the tree
// gives no object for: the stored classic groups as the facade reads them (PresetStore), the classic
// group engine (not in the tree: it follows no group and refuses its operations), and the profile / follow list loaders
// (ProfileSearch over the relay pool).

/** The stored classic groups (PresetStore, files/groups) under the facade's DocumentStore names. */
class PresetGroups(val store: PresetStore) : DocumentStore {
    override fun get(groupId: String): StoredGroup? = store.findPreset(groupId)

    @Suppress("UNCHECKED_CAST")
    override val groups: StateFlow<Map<String, StoredGroup>>
        get() = store.presetsFlow as StateFlow<Map<String, StoredGroup>>

    override suspend fun save(group: StoredGroup) = store.savePreset(group)
}

/**
 * The classic group engine (kind 4451 messages, kind-4 epoch keys) and its sender: the tree has no
 * body for them. This one follows no classic group: resubscribing and fetching find nothing, each
 * group operation is refused (null / false, the facade's "not done"), and the listeners the facade
 * sets are kept. The kind-4451 buffer's requests (EventCache) are not made without the engine.
 */
class ClassicGroupEngine(override val store: DocumentStore) : LegacyGroupEngine, MessageRepository {
    override var eventHandler: SyncHandler? = null
    override var membershipHandler: SyncCallback? = null
    override var joinListener: ChatCallback? = null
    override var leaveListener: ChatCallback? = null
    override var deliveryListener: SenderCallback? = null
    override val cacheLock2: Any = Any()
    override val events: MutableList<NostrEvent2> = ArrayList()

    private fun absent(): Nothing = throw UnsupportedOperationException("the classic group engine is not in the tree")

    override suspend fun resolveEntry(groupId: String?, eventId: String?): Any? = absent()
    override suspend fun remove(groupId: String, eventId: String): Any? = absent()
    override suspend fun completeRequest(event: NostrEvent2): Any? = absent()
    override suspend fun retryFailed(): Collection<Any?> = emptyList()
    override fun matchesFilter(pubkey: String): Boolean = false
    override suspend fun resubscribe() {}
    override suspend fun fetchRecent(seconds: Long, refresh: Boolean) {}
    override suspend fun runForGroup(groupId: String, task: GroupTask) {}
    override suspend fun updateTimer(groupId: String, seconds: Int?): StoredGroup? = null
    override suspend fun rekeyGroup(groupId: String): StoredGroup? = null
    override suspend fun setGroupMode(groupId: String, code: Int): StoredGroup? = null
    override suspend fun addMembers(groupId: String, pubkeys: List<String>): StoredGroup? = null
    override suspend fun createGroup(name: String, about: String, members: List<String>): StoredGroup? = null
    override suspend fun applyMemberChange(groupId: String, change: MembershipChange, affected: List<String>, filter: KeyedFunction): StoredGroup? = null
    override suspend fun inviteLink(group: StoredGroup): String? = null
    override suspend fun fetchMessages(groupId: String, since: String): List<GroupChatMessage> = emptyList()
    override suspend fun fetchAllMessages(): List<GroupChatMessage> = emptyList()
    override fun runWithTimeout(timeoutMillis: Long, block: suspend () -> Any?): Deferred<Any?>? = null
    override suspend fun sendToGroup(groupId: String, payload: OutgoingPayload): GroupChatMessage? = null
    override suspend fun leaveGroup(groupId: String): Boolean = false
}

/** ProfileRemoteLoader's fetch: the profile (kind 0) of the pubkey, from the given relays when there are any; true when one was found. */
suspend fun loadProfile(search: ProfileSearch, pubkey: String, relays: List<String>): Boolean =
    search.metadata(pubkey, false, relays) != null

/** ProfileRemoteLoader's follow list: the pubkeys of the newest kind 3 of the pubkey. */
suspend fun loadFollows(search: ProfileSearch, pubkey: String): List<String> =
    (search.fetchProfileByName(pubkey) as ContactResult).follows

/** The facade's settings, profile channel and search index as it is given them: the tree gives them no members. */
private object ChatSyncSettings : RemoteConfig, ChannelLike, SearchIndexStore

/** The container's one chat sync manager over its database, stored groups, signer, DM messenger, settings and relay pool. */
fun AppServices.makeChatSyncManager(): ChatSyncManager {
    val groups = PresetGroups(groupStore.value as PresetStore)
    val engine = ClassicGroupEngine(groups)
    val loader = ProfileRemoteLoader(getProfileSearch())
    return ChatSyncManager(
        database, groups, engine, engine, getDmMessenger(), getSigner(), settings, getRelayPool(), scope,
        ChatSyncSettings, loader, ChatSyncSettings, loader, ChatSyncSettings,
    ).also {
        it.followSignedInAccount(settings.publicKey)
        it.blossom = BlossomClient(getSigner(), ::blossomServers)
    }
}
