package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// The facade's listeners and tasks (ChatSyncManager's init block, requestProfile, retryPendingSync):
// each hands on to the facade's own member for what it receives.

/** The classic engine's handler of incoming group messages. */
class SyncHandler(val manager: ChatSyncManager, val completion: Continuation<*>?, val kind: Int) {
    suspend operator fun invoke(message: GroupChatMessage) = manager.handleGroupMessage(message)
}

/** Kind 0: the engine's membership handler (a group system event and its id). Kind 1: the migrations' saver (MigrationCache stores them through its manager). */
class SyncCallback(val manager: ChatSyncManager, val completion: Continuation<*>?, val kind: Int) {
    suspend operator fun invoke(event: GroupSystemEvent, eventId: String) = manager.storeSystemEvent(event, eventId)
}

/** The engine's join (kind 0) and leave (kind 1) listener: the group as it is now is stored. */
class ChatCallback(val manager: ChatSyncManager, val kind: Int) {
    suspend operator fun invoke(group: StoredGroup) {
        if (kind == 0) {
            for (member in group.memberList) {
                manager.requestProfile(member)
            }
        }
        manager.persistGroup(group)
    }
}

/** The senders' delivery listener: a delivered group message is stored. */
class SenderCallback(val manager: ChatSyncManager, val kind: Int) {
    suspend operator fun invoke(message: GroupChatMessage) {
        manager.storeGroupMessage(message)
    }
}

/** Retrying a group's unconfirmed members: the engine hands back the group, which is stored. */
class GroupTask(val manager: ChatSyncManager, val group: StoredGroup, val completion: Continuation<*>?, val kind: Int) {
    suspend operator fun invoke(updated: StoredGroup?) {
        manager.persistGroup(updated ?: group)
    }
}

/** The facade's start: the migrations of the account are loaded and expired epoch secrets pruned. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun StartupTask(manager: ChatSyncManager, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    manager.ensureMigrationsLoaded()
    manager.pruneExpiredEpochs(false)
}

/** Loads a profile (kind 0) of a pubkey, from the given relays when there are any. */
interface ProfileFetcher {
    suspend fun fetchProfile(pubkey: String, relays: List<String>, channel: ChannelLike?): Boolean
}

/**
 * requestProfile's fetch: the loader fetches the profile; the rate limiter's permit is given back
 * afterwards, and a retried key leaves the pending set (fetched when it loaded).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ProfileFetchTask(
    retry: Boolean,
    manager: ChatSyncManager,
    key: String,
    channel: ChannelLike?,
    relays: List<String>,
    loader: RemoteLoader,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    var loaded = false
    try {
        loaded = (loader as Any as ProfileFetcher).fetchProfile(key, relays, channel)
    } finally {
        manager.rateLimiterConfig.release(key)
        if (retry) {
            synchronized(manager.inFlightRequests.lock) {
                manager.inFlightRequests.pending.remove(key)
                if (loaded) {
                    manager.inFlightRequests.fetched.add(key)
                }
            }
        }
    }
}

/**
 * The chats the user cleared, per account: messages older than the clear time are not stored again, and the chat list
 * leaves a cleared chat out until a newer message comes (markers).
 */
class ChatClearStore(val database: dev.ixvedex.app.data.db.IxvedexDb, val settings: AppSettings) {
    private val cleared = kotlinx.coroutines.flow.MutableStateFlow<Map<String, Long>>(emptyMap())

    private fun key(owner: String, chatId: String) = owner.lowercase(Locale.ROOT) + " " + chatId

    /** The chat's messages and reactions up to now leave this device (MessageCleanupTask 0 and 2); later ones are kept. */
    suspend fun markCleared(owner: String, chatId: String) {
        val now = System.currentTimeMillis() / 1000L
        cleared.update { it + (key(owner, chatId) to now) }
        RoomHelpers.performSuspending(database, false, true, MessageCleanupTask(now, 0, chatId))
        RoomHelpers.performSuspending(database, false, true, MessageCleanupTask(now, 2, chatId))
    }

    fun isClearedBefore(createdAt: Long, owner: String, chatId: String): Boolean {
        val at = cleared.value[key(owner, chatId)] ?: return false
        return createdAt <= at
    }

    /** The owner's cleared chats and their clear times. */
    fun markers(owner: String): kotlinx.coroutines.flow.Flow<Map<String, Long>> {
        val prefix = owner.lowercase(Locale.ROOT) + " "
        return cleared.map { all -> all.filterKeys { it.startsWith(prefix) }.mapKeys { it.key.removePrefix(prefix) } }
    }
}

/**
 * The store the Marmot provider (ChatSyncService) writes into: the facade's database. Group rows and
 * members as persistGroup writes them, messages through storeGroupMessage (announced on the facade's
 * incomingMessages when they should notify), system events through storeSystemEvent.
 */
class ProviderStore(val manager: ChatSyncManager) : ApiClient3() {
    override val dao: ApiClient3.Dao = object : ApiClient3.Dao {
        override suspend fun findGroup(groupId: String): GroupEntity? = manager.findGroupRow(groupId)

        override suspend fun insertSystemEvent(event: SystemEvent, id: String) = manager.storeSystemEvent(event, id)
    }

    override suspend fun upsertGroup(group: GroupEntity, members: List<String>?) {
        val groupDao = manager.database.groupDao()
        RoomHelpers.performSuspending(groupDao.db, false, true, GroupUpsert(11, groupDao, group))
        if (members != null) {
            RoomHelpers.withTransaction(groupDao.db, MemberReplace(groupDao, group.id, members, null, 1))
        }
    }

    override suspend fun insertMessage(message: GroupChatMessage, notify: Boolean) {
        val stored = manager.storeGroupMessage(message)
        if (notify) {
            manager.messageEvents.tryEmit(IncomingMessage(message, stored))
        }
    }

    /** A classic group of this device has the id when the legacy store holds it. */
    override suspend fun isClassicGroup(groupId: String, claim: Boolean): Boolean = manager.groupStore.find(groupId) != null
}
