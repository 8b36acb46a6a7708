package unnamed

// ChatSyncService's names (the Marmot/MLS chat provider): its constructor's parts, the repository it
// writes into, the results it reads and returns, and the MLS members of its RelaySession.

/** Opens the account's group session; null when there is none (no account). MarmotGroupsFactory's ResolveStateLambda. */
interface SessionFactory {
    suspend fun openSession(): RelaySession?
}

/** ChatSyncService's sender labeller: a pubkey to the name shown (MarmotGroupsFactory passes FunctionDispatcher 24). */
typealias DefaultRelayConfig = ActionHandler2

/** Fetches the relay list the group session uses (MarmotGroupsFactory's RequestLambda kind 4). */
interface GroupFetcher {
    suspend fun fetch(): List<String>
}

/** The group row ChatSyncService writes: the DAO's GroupRow (id, name, picture, admin, epoch, createdAt, left). */
typealias GroupEntity = GroupRow

fun GroupRow.copy(
    id: String = this.id,
    name: String = this.name,
    picture: String? = this.picture,
    admin: String = this.admin,
    epoch: Int = this.epoch,
    createdAt: Long = this.createdAt,
    left: Boolean = this.left,
): GroupRow = GroupRow(id, name, picture, admin, epoch, createdAt, left)

/**
 * Where ChatSyncService stores what its session holds: the group rows with their members, the
 * messages and the group system events. The chat facade (ChatSyncManager) is the store.
 */
abstract class ApiClient3 {
    /** Its role as RecordMapper's list adapter holder (Adapters.listHolder): the decoder of list entries. */
    @JvmField
    var store: Any? = null

    abstract val dao: Dao

    /** Writes the row; a null member list leaves the stored members as they are. */
    abstract suspend fun upsertGroup(group: GroupEntity, members: List<String>?)

    abstract suspend fun insertMessage(message: GroupChatMessage, notify: Boolean)

    /** True when the id belongs to a classic group on this device; with claim the id is also taken for one. */
    abstract suspend fun isClassicGroup(groupId: String, claim: Boolean): Boolean

    interface Dao {
        suspend fun findGroup(groupId: String): GroupEntity?

        suspend fun insertSystemEvent(event: SystemEvent, id: String)
    }
}

/** A group's system event (member added/removed/left) as ChatSyncService builds it: ChatSyncManager's GroupSystemEvent. */
typealias SystemEvent = GroupSystemEvent

/** Group names as shown: control characters dropped, trimmed, at most 64 characters. */
object NameSanitizer {
    fun sanitize(name: String?): String = limit(64, (name ?: "").filter { !it.isISOControl() })

    /** The trimmed text cut to n characters (a surrogate pair is not split). */
    fun limit(n: Int, text: String): String {
        val trimmed = text.trim()
        if (trimmed.length <= n) return trimmed
        val end = if (Character.isHighSurrogate(trimmed[n - 1])) n - 1 else n
        return trimmed.substring(0, end)
    }
}

/** A group operation the user asked for failed; the message is shown. */
class GroupException(message: String) : RuntimeException(message)

/** A chat as created: the new group's id, name, owner, members. */
data class Conversation(
    val id: String,
    val name: String,
    val ownerPubkey: String,
    val unreadCount: Int,
    val members: List<String>,
    val createdAt: Long,
)

/** The result of refreshing the KeyPackage: done or not, and the message to show. */
data class StatusResult(val success: Boolean, val message: String)

/** A downloaded file, or why it could not be had. */
sealed class MediaResult

class MediaLoaded(val bytes: ByteArray, val mimeType: String?, val fileName: String?) : MediaResult()

class MediaError(val message: String) : MediaResult()

/** ChatSyncService's names of the same results. */
typealias MediaFile = MediaLoaded

typealias MediaFailure = MediaError

/** Told how far an upload or download got (0..1). */
fun interface ProgressListener {
    fun onProgress(fraction: Float)
}

/** A file to send into a group. */
class MediaUpload(
    val bytes: ByteArray,
    val mimeType: String,
    val fileName: String,
    val caption: String,
    val dimensions: String?,
) {
    /** ChatSyncManager.uploadBytes' name for the bytes. */
    val data: Any get() = bytes
}

// A group message's file (GroupMedia: always a MediaRef) as the facade stores it.
val GroupMedia.url: String get() = (this as MediaRef).url
val GroupMedia.mimeType: String? get() = (this as MediaRef).mimeType
val GroupMedia.hash: String get() = (this as MediaRef).hash
val GroupMedia.size: Long? get() = (this as MediaRef).size

/** The value stored in the messages' mediaDim column: the file's "WxH" dimensions. */
val GroupMedia.fileName: String? get() = (this as MediaRef).dimensions

/** The group session's event hooks. */
class SessionCallbacks {
    @Volatile
    var onGroupAdded: ((String) -> Unit)? = null
}

/** The group session's state as the diagnostics show it. */
class SessionStatus(
    val running: Boolean,
    val account: String?,
    val hasKeyPackage: Boolean,
    val relays: List<String>,
    val log: List<String>,
    val keyPackage: String?,
    val groups: List<Group>,
    val otherApps: OtherApps?,
    val signerNeeded: Boolean,
    val startError: String?,
    val receiver: Receiver?,
) {
    class Relay(val url: String, val state: String)

    class Group(
        val id: String,
        val name: String,
        val createdHere: Boolean,
        val invitedBy: String,
        val admins: List<String>,
        val listening: Boolean,
        val since: Long,
        val relays: List<Relay>,
        val received: Int,
        val newest: Long,
        val messages: Int,
        val commits: Int,
        val waiting: Int,
        val failed: Int,
        val other: Int,
        val epoch: Long,
        val lastFailure: String,
        val lastFailureAt: Long,
    )

    /** Other Marmot apps and other installs of this app on the device (the same account's KeyPackages). */
    class OtherApps(val marmotApps: List<String>, val sameAppInstalls: List<String>)

    class Receiver(
        val groups: Int,
        val listening: Boolean,
        val received: Int,
        val opened: Int,
        val waiting: Int,
        val failed: Int,
        val restarts: Int,
        val retrying: Boolean,
        val reason: String,
        val loop: Int,
        val error: String,
    )
}

// GroupChatMessage as the Kotlin callers build and read it (the Java class's fields under the
// callers' names).

fun GroupChatMessage(
    id: String,
    groupId: String,
    senderPubkeyHex: String,
    kind: String,
    content: String,
    media: MediaRef? = null,
    tags: Map<String, String> = emptyMap(),
    targetId: String? = null,
    isOutgoing: Boolean = false,
    miniApp: MiniApp? = null,
    miniAppUpdate: MiniAppUpdate? = null,
    timestamp: Long,
    replyTo: String? = null,
    mentions: List<String> = emptyList(),
    epoch: Int = 0,
): GroupChatMessage =
    GroupChatMessage(id, groupId, senderPubkeyHex, epoch, kind, content, media, tags, targetId, isOutgoing, miniApp, miniAppUpdate, timestamp, replyTo, mentions)

fun GroupChatMessage.copy(timestamp: Long = createdAt): GroupChatMessage =
    GroupChatMessage(eventId, groupId, senderPubkey, epoch, type, text, media, emoji, target, remove, miniapp, miniappUpdate, timestamp, replyTo, mentions)

val GroupChatMessage.id: String get() = eventId
val GroupChatMessage.sender: String get() = senderPubkey
val GroupChatMessage.kind: String get() = type
val GroupChatMessage.content: String get() = text
@Suppress("UNCHECKED_CAST")
val GroupChatMessage.tags: Map<String, String> get() = (emoji ?: emptyMap<String, String>()) as Map<String, String>
val GroupChatMessage.targetId: String? get() = target
val GroupChatMessage.removed: Boolean get() = remove
val GroupChatMessage.miniApp: MiniApp? get() = miniapp
val GroupChatMessage.miniAppUpdate: MiniAppUpdate? get() = miniappUpdate
@Suppress("UNCHECKED_CAST")
val GroupChatMessage.mentionList: List<String> get() = (mentions ?: emptyList<String>()) as List<String>

/** The shown title of a mini app: its name. */
val MiniApp.title: String get() = name

/** The JSON settings mini apps and their updates are read and written with. */
object MiniAppJson {
    val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}

/** ChatSyncManager's names of the same codec and payload. */
typealias MiniAppCodec = MiniAppJson

typealias MiniAppPayload = MiniappInfo

/** A group message's mini app, carried whole in its "ixvedex_miniapp" tag. */
object MiniApps {
    /** An app id is the lowercase event id of the message that posted the app. */
    val ID_REGEX = Regex("[0-9a-f]{64}")

    private val HASH = Regex("[0-9a-fA-F]{64}")

    /** The first readable app of the tags: https URL, 64-hex hash, positive size, a name; else null. */
    fun fromTags(tags: List<List<String>>): MiniApp? {
        for (tag in tags) {
            if (tag.size < 2 || tag[0] != "ixvedex_miniapp") continue
            val app = runCatching { MiniAppJson.json.decodeFromString(MiniApp.serializer(), tag[1]) }.getOrNull() ?: continue
            if (app.url.startsWith("https://") && HASH.matches(app.hash) && app.size > 0 && app.name.isNotBlank()) {
                return app
            }
        }
        return null
    }
}

/** A file attached to a group message (an "imeta" tag of encrypted media): name, SHA-256, MIME type, "WxH". */
class Attachment(val name: String, val hash: ByteArray, var mimeType: String?, var dimensions: String?, val url: String?) {
    /** An outgoing attachment (ChatViewModel.uploadMedia, chatvm): bytes, type, file name, "WxH" and caption are set after. */
    constructor() : this("", ByteArray(0), null, null, null)

    var data: ByteArray? = null
    var fileName: String = ""
    var caption: String = ""

    /**
     * A merged role (DeferredAction): Material's platform ripple node, made from an interaction source, bounded, radius,
     * colour and alpha; the stand-in attaches no nodes, so it only keeps them.
     */
    constructor(source: Any?, bounded: Boolean, radius: Float, color: ii0, alpha: fq1) : this("", ByteArray(0), null, null, null) {
        ripple = arrayOf(source, bounded, radius, color, alpha)
    }

    var ripple: Array<Any?>? = null
}

/** Reads a group message's "imeta" tags ("key value" entries). */
object Attachments {
    private val HEX64 = Regex("[0-9a-fA-F]{64}")

    private fun entries(tag: List<String>): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for (entry in tag.drop(1)) {
            val trimmed = entry.trim()
            val space = trimmed.indexOf(' ')
            if (space <= 0) continue
            map.putIfAbsent(trimmed.substring(0, space), trimmed.substring(space + 1).trim())
        }
        return map
    }

    /** The encrypted attachments: imeta tags with a file name and a 64-hex "x" hash. */
    fun parse(tags: List<List<String>>): List<Attachment> =
        tags.filter { it.isNotEmpty() && it[0] == "imeta" }.mapNotNull { tag ->
            val map = entries(tag)
            val name = map["filename"] ?: return@mapNotNull null
            val hash = map["x"]?.takeIf { HEX64.matches(it) } ?: return@mapNotNull null
            Attachment(name, HexCodec.decode(hash.lowercase()), map["m"], map["dim"], map["url"] ?: map["locator"])
        }

    /** Plain links of imeta tags that are not encrypted media (a "url" entry and no "filename"). */
    fun legacyLinks(tags: List<List<String>>): List<String> =
        tags.filter { it.isNotEmpty() && it[0] == "imeta" }.mapNotNull { tag ->
            val map = entries(tag)
            if (map.containsKey("filename")) null else map["url"]
        }
}
