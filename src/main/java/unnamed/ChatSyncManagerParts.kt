package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// ChatSyncManager's names (the chat facade over DMs, the classic groups and the Marmot provider).
// The classic group engine (kind 4451 messages, kind-4 epoch keys) is not in the tree: its parts are
// the interfaces below (LegacyGroupEngine, MessageRepository), which that engine implements.

/** The classic groups' sender: sends a message into a group, leaves one; tells its listener about deliveries. */
interface MessageRepository {
    var deliveryListener: SenderCallback?

    suspend fun sendToGroup(groupId: String, payload: OutgoingPayload): GroupChatMessage?

    suspend fun leaveGroup(groupId: String): Boolean
}

/** The app's remote settings as the facade is given them. */
interface RemoteConfig

/** Where profile fetches for given relays report (ProfileFetchTask's channel). */
interface ChannelLike

/** The search index the facade keeps (SearchIndexStore is the one it is given). */
interface SearchIndexLike

interface SearchIndexStore : SearchIndexLike

/** A group message the facade received and whether it was stored. */
data class IncomingMessage(val message: GroupChatMessage, val stored: Boolean)

/**
 * The classic group engine (RelayClient's other role): its listeners, resubscription, the group
 * operations that give the changed group, the member changes and invite links.
 */
interface LegacyGroupEngine : RelayClient {
    var eventHandler: SyncHandler?
    var membershipHandler: SyncCallback?
    var joinListener: ChatCallback?
    var leaveListener: ChatCallback?
    var deliveryListener: SenderCallback?
    val store: DocumentStore

    suspend fun resubscribe()

    /** Fetches the groups' events of the last `seconds` (again when refresh). */
    suspend fun fetchRecent(seconds: Long, refresh: Boolean)

    suspend fun runForGroup(groupId: String, task: GroupTask)

    suspend fun updateTimer(groupId: String, seconds: Int?): StoredGroup?

    suspend fun rekeyGroup(groupId: String): StoredGroup?

    suspend fun setGroupMode(groupId: String, code: Int): StoredGroup?

    suspend fun addMembers(groupId: String, pubkeys: List<String>): StoredGroup?

    suspend fun createGroup(name: String, about: String, members: List<String>): StoredGroup?

    suspend fun applyMemberChange(groupId: String, change: MembershipChange, affected: List<String>, filter: KeyedFunction): StoredGroup?

    suspend fun inviteLink(group: StoredGroup): String?

    /** The group messages since the given event id (all when empty). */
    suspend fun fetchMessages(groupId: String, since: String): List<GroupChatMessage>

    suspend fun fetchAllMessages(): List<GroupChatMessage>

    /** Starts a request within the timeout; null when it cannot be started now. */
    fun runWithTimeout(timeoutMillis: Long, block: suspend () -> Any?): kotlinx.coroutines.Deferred<Any?>?
}

private val RelayClient.engine: LegacyGroupEngine get() = this as LegacyGroupEngine

var RelayClient.eventHandler: SyncHandler?
    get() = engine.eventHandler
    set(value) {
        engine.eventHandler = value
    }

var RelayClient.membershipHandler: SyncCallback?
    get() = engine.membershipHandler
    set(value) {
        engine.membershipHandler = value
    }

var RelayClient.joinListener: ChatCallback?
    get() = engine.joinListener
    set(value) {
        engine.joinListener = value
    }

var RelayClient.leaveListener: ChatCallback?
    get() = engine.leaveListener
    set(value) {
        engine.leaveListener = value
    }

var RelayClient.deliveryListener: SenderCallback?
    get() = engine.deliveryListener
    set(value) {
        engine.deliveryListener = value
    }

val RelayClient.store: DocumentStore get() = engine.store

suspend fun RelayClient.resubscribe() = engine.resubscribe()

suspend fun RelayClient.fetchRecent(seconds: Long, refresh: Boolean) = engine.fetchRecent(seconds, refresh)

suspend fun RelayClient.runForGroup(groupId: String, task: GroupTask) = engine.runForGroup(groupId, task)

suspend fun RelayClient.updateTimer(groupId: String, seconds: Int?): StoredGroup? = engine.updateTimer(groupId, seconds)

suspend fun RelayClient.rekeyGroup(groupId: String): StoredGroup? = engine.rekeyGroup(groupId)

suspend fun RelayClient.setGroupMode(groupId: String, code: Int): StoredGroup? = engine.setGroupMode(groupId, code)

suspend fun RelayClient.addMembers(groupId: String, pubkeys: List<String>): StoredGroup? = engine.addMembers(groupId, pubkeys)

suspend fun RelayClient.createGroup(name: String, about: String, members: List<String>): StoredGroup? =
    engine.createGroup(name, about, members)

suspend fun RelayClient.applyMemberChange(groupId: String, change: MembershipChange, affected: List<String>, filter: KeyedFunction): StoredGroup? =
    engine.applyMemberChange(groupId, change, affected, filter)

suspend fun RelayClient.inviteLink(group: StoredGroup): String? = engine.inviteLink(group)

/** Reads the classic groups' messages through the engine, for the facade's syncs. */
class LegacyGroupFetcher(
    val groupStore: DocumentStore,
    val networkClient: RelayClient,
    val messageSender: MessageRepository,
) {
    suspend fun fetchMessages(groupId: String, since: String): List<GroupChatMessage> =
        (networkClient as LegacyGroupEngine).fetchMessages(groupId, since)

    suspend fun fetchAllMessages(): List<GroupChatMessage> = (networkClient as LegacyGroupEngine).fetchAllMessages()
}

/** A stored group's member and whether its join was confirmed (a joined time is known). */
class MemberEntry(val pubkey: String, val confirmed: Boolean) {
    // The group list's entry role (CallScreenContent 3 reads these); nothing in the tree builds that list, so they stay unset.
    @JvmField val groupKey: Any? = null
    @JvmField val showSection: Boolean = false
    @JvmField val sectionName: String? = null
    @JvmField val name: String = pubkey
    @JvmField val joined: Boolean = confirmed
    @JvmField val adminName: String? = null
    @JvmField val adminContact: String? = null
    @JvmField val approved: Boolean = confirmed
    @JvmField val avatarData: String? = null
    @JvmField val detail: String = ""
    @JvmField val memberCount: Int = 0
}

// StoredGroup as the Kotlin callers read it (the Java class's fields under their names).

val StoredGroup.id: String get() = groupId
val StoredGroup.adminPubkey: String get() = admin
val StoredGroup.description: String? get() = picture
val StoredGroup.prunedEpoch: Int get() = retainFrom

@Suppress("UNCHECKED_CAST")
val StoredGroup.memberList: List<String> get() = members as List<String>

@Suppress("UNCHECKED_CAST")
val StoredGroup.epochSecrets: Map<Int, String> get() = keys as Map<Int, String>

@Suppress("UNCHECKED_CAST")
val StoredGroup.epochTimestamps: Map<Int, Long> get() = epochStarted as Map<Int, Long>

@Suppress("UNCHECKED_CAST")
val StoredGroup.ratchetSteps: Map<Int, Int> get() = genFloor as Map<Int, Int>

@Suppress("UNCHECKED_CAST")
val StoredGroup.originalSecrets: Map<Int, String> get() = voiceKeys as Map<Int, String>

val StoredGroup.memberEntries: List<MemberEntry> get() = memberList.map { MemberEntry(it, joined.containsKey(it)) }

fun StoredGroup.copy(
    epochSecrets: Map<Int, String> = this.epochSecrets,
    ratchetSteps: Map<Int, Int> = this.ratchetSteps,
    originalSecrets: Map<Int, String> = this.originalSecrets,
    prunedEpoch: Int = this.prunedEpoch,
): StoredGroup = StoredGroup(
    groupId, name, picture, admin, epoch, members, createdAt, epochSecrets, left, joined, removed, epochStarted, ratchetSteps,
    originalSecrets, prunedEpoch, pastAdmins, rekeyDue, creator, idNonce, adminChain, epochAdmins, handovers, removedSeen,
    invitedBy, autoJoined, untrustedKeys, adminConflict, adminConflictBy, quarantine, restoredKeys, trustDecisions,
    restoredEpochs, userTrustedEpochs,
)

/** The facade's set of event ids still waiting (ChatSyncManager.syncState). */
class PendingIdSet {
    val lock = Any()
    val pendingIds = LinkedHashSet<String>()
    var dirty = false

    fun remove(id: String): Boolean = pendingIds.remove(id)
}

/** ChatSyncManager's `EventCache(0, false)` (the merged name's other role): an empty, clean pending-id set. */
@Suppress("UNUSED_PARAMETER")
fun EventCache(size: Int, dirty: Boolean): PendingIdSet = PendingIdSet().also { it.dirty = dirty }

/**
 * The user's groups that moved to Marmot under the facade's names for them: the first commit's GroupStore keeps them
 * (the owner's group ids, read from the stored "owner group" lines, JsonObjectParser's form; new ones are written
 * through SetUpdateContinuation). markMigrated answers true when a group was newly marked, null for another owner.
 */
class MigrationCache(@Suppress("UNUSED_PARAMETER") size: Int, loaded: Boolean) {
    val store = GroupStore(0, loaded)

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<AccountState> get() = store.state as StateFlow<AccountState>

    fun isLoaded(): Boolean = store.hasAccount()

    fun setOwner(owner: String) = store.setAccount(owner)

    fun isMigrated(groupId: String): Boolean = store.containsGroup(groupId)

    fun restore(owner: String, raw: String) {
        store.setAccount(owner)
        store.addKeyGroup(owner, raw)
    }

    fun markMigrated(owner: String, groupIds: List<String>): Boolean? = store.claimGroupIds(owner, groupIds)

    /** Marks one group for the owner and stores the owner's groups not yet stored. */
    suspend fun markMigratedAndSave(groupId: String, owner: String, saver: SyncCallback) {
        store.claimGroupAndSync(groupId, owner, SetUpdateContinuation(saver.manager, 0))
    }

    companion object {
        fun parseMigrations(raw: String): Map<String, Set<String>> = GroupIdParser.parseByAccount(raw)
    }
}

/** Orders epoch entries by epoch, oldest first. */
@Suppress("UNUSED_PARAMETER")
class EntryOrder(kind: Int) : Comparator<Map.Entry<Int, String>> {
    override fun compare(a: Map.Entry<Int, String>, b: Map.Entry<Int, String>): Int = a.key.compareTo(b.key)
}

/** Text cut to a length. */
object TextLimits {
    fun truncate(max: Int, text: String): String = if (text.length <= max) text else text.substring(0, max)

    fun clip(max: Int, text: String): String = truncate(max, text)
}

/** A reply tag, mentions and emoji of a classic group message, as the messages table stores them. */
object TagCodec {
    /** The "e" reply tag for a reply target; null without one. */
    fun replyTag(replyTo: String?): List<String>? = replyTo?.let { listOf("e", it, "", "reply") }

    /** The stored metadata of a message (MessageMetadata's: its emojis, "~mentions" and "~reply"); null when all are empty. */
    fun encode(mentions: List<*>?, tags: Map<*, *>?, replyTo: String?): String? = MessageMetadata.encode(mentions, tags, replyTo)
}

/** A message the facade sends into a classic group. */
data class OutgoingPayload(
    val kind: String,
    val text: String = "",
    val media: MediaRef? = null,
    val tags: Map<String, String>? = null,
    val replyTag: List<String>? = null,
    val mentions: List<String>? = null,
    val targetId: String? = null,
    val remove: Boolean = false,
    val miniAppUpdate: MiniAppUpdate? = null,
)

/** The mini-app updates a chat sends. */
object MiniAppUpdates {
    fun create(version: Long, appId: String, payload: String): MiniAppUpdate =
        MiniAppUpdate(appId, version, payload, java.util.UUID.randomUUID().toString())

    fun encode(update: MiniAppUpdate): String = MiniAppJson.json.encodeToString(MiniAppUpdate.serializer(), update)
}

/** Message kinds of the classic groups that may carry a migration notice. */
object SystemKinds {
    val migrationKinds: Set<String> = setOf("system", "text")
}

/** The facade's permissions of a chat: the invite link (admins of classic groups), admin, muted. */
data class ChatPermissions(val inviteLink: String?, val isAdmin: Boolean, val muted: Boolean)

/** A classic group operation failed. */
class SyncException(message: String) : Exception(message)

/** A membership change of a classic group: the action ("add", "remove") and the members. */
data class MembershipChange(val action: String, val members: List<String>)

/** A group media reference "marmot-media:<group>:<file>": its group id and file part. */
class MediaRefParts(val groupId: Any?, val fileRef: Any?)

object MediaRefParser {
    fun parse(reference: String): MediaRefParts? {
        if (!reference.startsWith("marmot-media:")) return null
        val rest = reference.removePrefix("marmot-media:")
        val colon = rest.indexOf(':')
        if (colon <= 0 || colon == rest.length - 1) return null
        return MediaRefParts(rest.substring(0, colon), reference)
    }
}

/** Follow lists (kind 3) of a pubkey: the loader the facade is given as fallbackLoader. */
interface FollowListLoader {
    suspend fun loadFollowList(pubkey: String): List<String>
}

suspend fun RemoteLoader.loadFollowList(pubkey: String): List<String> = (this as Any as FollowListLoader).loadFollowList(pubkey)

/** The forward-secrecy ratchet of classic group epoch secrets: GroupRatchet's day count and HKDF steps. */
object EpochRatchet {
    /** Whole days from the epoch's start to the cutoff (0 when it started later). */
    fun stepsSince(since: Long, cutoff: Long): Int = GroupRatchet.daysBetween(since, cutoff)

    fun advance(steps: Int, secret: ByteArray): ByteArray = GroupRatchet.ratchetForward(steps, secret)
}

/** What is kept of an epoch secret before its first ratchet step: the epoch's voice key derived from it. */
object SecretArchive {
    fun wrap(epoch: Int, secret: ByteArray): ByteArray = VoiceRatchet.deriveEpochKey(epoch, secret)
}

/** Mentions of a message: the nostr: profile links of its text, as normalized pubkeys. */
object Mentions {
    @JvmStatic
    fun find(text: String): List<String> = NostrUtils.mentionsIn(text)

    @JvmStatic
    fun normalize(pubkeys: List<String>): List<String> = NostrUtils.normalize(pubkeys)

    /** MessageListBuilder's name for normalize (a null list counts as empty). */
    @JvmStatic
    fun normalizeIds(pubkeys: List<*>?): List<String> = NostrUtils.normalize(pubkeys?.map { it.toString() } ?: emptyList())

    /** Whether the pubkey is among the mentions or mentioned in the text (NostrUtils.isMentioned). */
    @JvmStatic
    fun includes(pubkeys: List<String>, text: String, pubkey: String?): Boolean = NostrUtils.isMentioned(pubkeys, text, pubkey)

    /** The composer's text with each "@name" of a member (as NostrUtils.mentionText writes it) turned into its nostr:npub link; longer names first. */
    @JvmStatic
    fun encode(text: String, names: Map<*, String?>): String {
        var result = text
        for ((key, name) in names.entries.sortedByDescending { (it.value ?: "").length }) {
            val pubkey = key?.toString() ?: continue
            if (!NostrUtils.HEX64_REGEX.matches(pubkey.lowercase())) continue
            val shown = NostrUtils.mentionText(name ?: "", pubkey)
            result = result.replace(shown, "nostr:" + Bech32Codec.encode("npub", HexCodec.decode(pubkey.lowercase())))
        }
        return result
    }
}

/**
 * A classic group's notice that the group moved to Marmot: a JSON object whose "system_type" is
 * "marmot_migration", sent by someone else than the user. Such a notice is not stored as a message.
 */
object MigrationNotice {
    fun isMigrationNotice(sender: String, content: String, currentUserId: String?): Boolean {
        if (currentUserId != null && sender.equals(currentUserId, ignoreCase = true)) return false
        val root = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(content) as? kotlinx.serialization.json.JsonObject }
            .getOrNull() ?: return false
        val type = (root["system_type"] as? kotlinx.serialization.json.JsonPrimitive)?.content
        return type == "marmot_migration"
    }
}

/** Puts a loaded file into the facade's media cache (most recent last; at most 16 kept). Run under the cache's lock. */
@Suppress("UNUSED_PARAMETER")
class CacheInsert(val value: MediaLoaded, val cache: RouteCache, val key: String, kind: Int) : Runnable {
    override fun run() {
        val entries = cache.entries
        entries.remove(key)
        entries[key] = value
        val iterator = entries.keys.iterator()
        while (entries.size > 16 && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }
}

/** The rows of the groups table, newest first: TypedFunction variant 24 reads them. */
class GroupRowsQuery(val variant: Int)

@Suppress("UNCHECKED_CAST")
fun RoomFlows.createFlow(
    db: androidx.room.RoomDatabase,
    tableNames: Array<String>,
    query: GroupRowsQuery,
): kotlinx.coroutines.flow.Flow<List<GroupRow>> {
    val rows: kotlinx.coroutines.flow.Flow<Any?> = RoomFlows.createFlow(db, tableNames, TypedFunction(query.variant) as Function1<Any?, Any?>)
    return kotlinx.coroutines.flow.flow { rows.collect { emit(it as List<GroupRow>) } }
}

/** The messages row's kind (its type column). */
val MessageRow.kind: String get() = type

/** A group row's muted flag as the facade reads it (the left column). */
val GroupRow.muted: Boolean get() = left

/** A request SyncMath.fetchList starts through the relay client. */
fun interface SuspendRequest {
    suspend fun invoke(): Any?
}

/** Starts the request within the timeout (null when the engine cannot start it now). */
fun RelayClient.runWithTimeout(timeoutMillis: Long, block: suspend () -> Any?): kotlinx.coroutines.Deferred<Any?>? =
    (this as LegacyGroupEngine).runWithTimeout(timeoutMillis, block)

/** Four settings read together (SyncMath.copyConfig). */
interface ConfigSource {
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
}

/** A copy of a ConfigSource's four values. */
data class ConfigSnapshot(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
