package unnamed

// The app's parts CoroutineLambda's cases read, under the names the cases use: the chat screen's view (messenger, contact
// picker, busy flag, timers, members), the call controller's ring and connect roles (cases 18, 19), the chat facade's
// outbox and mini app roles, the asset fetcher (cases 3, 4) and the item store (cases 2, 25). Only cases 11, 14, 15 and 19 are
// constructed; the others compile against these roles, each handing on to the tree's own member where there is one.

import android.net.Uri
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// ---- the chat screen's view (cases 9-15) ----

/** The chat screen's messaging: the chat facade (client), the mini app installer (apps) and direct messages to a peer. */
class Messenger(private val services: AppServices) {
    /** The container's chat sync manager. */
    val client: Any? get() = services.getChatSyncManager()

    /** The installer of mini apps sent in a chat. */
    val apps: Any? get() = ChatAppInstaller(services)

    /** Sends the text to the peer as a direct message; false when it was not sent. */
    suspend fun messagePeer(peerId: String, text: String): Boolean =
        services.getDmMessenger().sendText(peerId, text, null, null, emptyMap()) != null

    companion object {
        /** A direct chat needs no setup: the first message sent to the peer opens it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun openDirectChat(messenger: Messenger, peerId: String) {
        }
    }
}

val AppServices.messenger: Messenger get() = Messenger(this)

/** The chat screen's own state the cases read and write: busy while a file is sent, chats with a timer, the members shown. */
class ChatScreenParts(viewModel: ChatViewModel) {
    @JvmField val busy = MutableStateFlow(false)
    @JvmField val timerChats = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val members = MutableStateFlow<Map<Any?, Member>>(emptyMap())
    @JvmField val contactPicker = ContactPicker(viewModel.notifier)

    companion object {
        private val parts = WeakHashMap<ChatViewModel, ChatScreenParts>()

        @JvmStatic
        fun of(viewModel: ChatViewModel): ChatScreenParts = synchronized(parts) { parts.getOrPut(viewModel) { ChatScreenParts(viewModel) } }
    }
}

val ChatViewModel.messenger: Messenger get() = container.messenger
val ChatViewModel.busy: MutableStateFlow<Boolean> get() = ChatScreenParts.of(this).busy
val ChatViewModel.timerChats: MutableStateFlow<Set<String>> get() = ChatScreenParts.of(this).timerChats
val ChatViewModel.members: MutableStateFlow<Map<Any?, Member>> get() = ChatScreenParts.of(this).members
val ChatViewModel.contactPicker: ContactPicker get() = ChatScreenParts.of(this).contactPicker
val ChatViewModel.directory: ContactDirectory get() = contactPicker.directory

/** The document's display name (ChatViewModel.displayName). */
fun ChatViewModel.Companion.fileNameOf(viewModel: ChatViewModel, uri: Uri): String? = viewModel.displayName(uri)

/** Sends the document as a file (ChatViewModel.uploadMedia). */
suspend fun ChatViewModel.Companion.sendAsFile(viewModel: ChatViewModel, chatId: String, uri: Uri, name: String?, type: String?) =
    viewModel.uploadMedia(chatId, uri, name, type)

/** The contact picker's notices go to the chat screen's notices. */
fun ChatNotices.post(text: String) = show(text)

/** A chat member as the composer's mentions read it. */
interface Member {
    val name: String?
}

/** The message a reply answers. */
interface ReplyTarget {
    val messageId: String
    val authorId: String
}

/** An invitation to write to a peer, with the first message. */
interface PeerInvite {
    val peerId: String
    val greeting: String
}

/** Completes with whether the invitation's message was sent. */
typealias ResultSignal = CompletableDeferred<Boolean>

/** Installs a mini app sent in a chat; its result's ordinal: 0 installed, 1 already there, 2 refused, 3 failed. */
interface AppInstaller {
    val client: Any?

    suspend fun install(chatId: String, name: String, bytes: ByteArray): Enum<*>
}

/** The bytes of a content uri (bf0). */
typealias UriBytesTask = bf0

/** Copies the document into the file cache and describes the copy (kind 19): null when it can't be read. */
@Suppress("UNUSED_PARAMETER")
class AttachmentTask(private val files: CacheFiles, private val uri: Uri, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Attachment? {
    override suspend fun invoke(scope: CoroutineScope): Attachment? {
        val path = files.copyToCache(uri) ?: return null
        val file = File(path)
        return Attachment(file.name, Digests.sha256(file.readBytes()), null, null, path)
    }
}

/** Where a copied attachment lies on the device. */
val Attachment.path: String get() = url ?: name

/**
 * A copied attachment goes out once uploaded: its bytes go to the Blossom setting's server, and the peer gets the blob's
 * URL and sha256 as a file message (kind 15); false when the upload or the send failed. A type the copy does not
 * carry is taken from the bytes.
 */
suspend fun ChatSyncManager.sendDirectAttachment(peer: String, attachment: Attachment): Boolean {
    return sendMediaMessage(peer, uploadAttachment(attachment) ?: return false)
}

/**
 * The group side of a copied attachment (a classic group): uploaded as a direct one is, then sent into the group as a
 * media message with the blob's URL and sha256 under the group's key (sendGroupMedia); false when either failed.
 */
suspend fun ChatSyncManager.sendAttachment(chatId: String, attachment: Attachment, caption: String): Boolean {
    return sendGroupMedia(chatId, uploadAttachment(attachment) ?: return false, caption)
}

/** The copy's bytes on the Blossom setting's server: the file reference a message carries; null when the upload failed. */
private suspend fun ChatSyncManager.uploadAttachment(attachment: Attachment): MediaRef? {
    val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { File(attachment.path).readBytes() }
    val type = attachment.mimeType ?: java.net.URLConnection.guessContentTypeFromStream(bytes.inputStream())
    val blob = blossom?.upload(bytes, type) ?: return null
    return MediaRef(bytes.size.toLong(), blob.url, blob.sha256, type, attachment.dimensions)
}

/** The composer's text with its mentions encoded goes out as the message (no tags). */
suspend fun ChatSyncManager.sendMessage(chatId: String, text: String, encoded: String, replyTo: String?): Boolean =
    sendGroupText(chatId, encoded, emptyMap(), replyTo)

suspend fun ChatSyncManager.sendDirectMessage(peer: String, text: String, replyId: String?, replyAuthor: String?, encoded: String): Boolean =
    sendTextMessage(peer, encoded, replyId, replyAuthor, emptyMap())

// ---- the contact picker (cases 9, 20) ----

/**
 * A contact: its key (id, hex), picture (avatar) and profile name (name(), null without one); the message list builder
 * names senders by it. The contact picker shows its display name, and the directory knows it by its address and key.
 */
abstract class Contact(@JvmField val id: String, @JvmField val avatar: String?) {
    abstract fun name(): String?

    open val displayName: String get() = DisplayNames.resolve(name(), id)
    open val address: String get() = id

    /** The key the directory knows it by. */
    open fun key(): Any = id
}

/** The contact's relation to the account; status ordinals: 0 added, 2 mutual, 3 pending, 4 blocked, 5 declined, 6 expired. */
interface ContactRelation {
    val status: Enum<*>
}

/** What resolving an address gave: the contact (null when none) and its relation. */
interface ContactOutcome {
    val contact: Contact?
    val relation: ContactRelation?
}

/** A lookup the picker runs. */
interface ContactQuery

/** The account's contacts: resolves and looks up addresses; knownAddresses holds the keys already added. */
interface ContactDirectory {
    val knownAddresses: StateFlow<Set<Any?>>

    suspend fun resolve(address: String, relays: List<Any?>): ContactOutcome

    suspend fun lookup(query: ContactQuery): Contact?
}

/** A contact shown on the details screen. */
data class ContactEntry(val contact: Contact, val note: Any?)

/** The contact details screen. */
data class DetailsScreen(val entry: ContactEntry, val editing: Boolean)

/** The add-contact picker: its screen, its directory (set by whoever opens it), the account's own address. */
class ContactPicker(@JvmField val notifier: ChatNotices) {
    @JvmField val screen = MutableStateFlow<Any?>(null)
    @JvmField val ownAddress = AtomicReference<String?>(null)
    lateinit var directory: ContactDirectory
}

// ---- the call controller (cases 18, 19: the connect wait and the ring loop) ----

/** The call controller as the ring loop names it. */
typealias PresenceTracker = DmCallController

/** The offer signal the ring loop repeats. */
typealias Peer = SessionEvent

/** The sent offer's event: its time. */
typealias PresenceStamp = NostrEvent2

/** The outgoing call state the ring loop belongs to. */
typealias PeerPresence = OutgoingCallState

val CallRecord.target: CallState? get() = state
val NostrEvent2.time: Long get() = createdAt

/** The call's connect step: its effects (CallRecord.markConnected). */
fun CallRecord.updatesFor(now: Long, callId: String): List<*> = markConnected(now, callId)

/** Carries out a step's effects (processEffects). */
fun DmCallController.applyUpdates(effects: List<*>) = processEffects(effects)

/** The signal the ring loop repeats while the peer's device rings. */
object Heartbeats {
    /** What the repeated ring signal carries beyond the offer's event and call is not in the tree: each try fails (the loop skips it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(stamp: NostrEvent2, callId: String, now: Long): SessionEvent =
        throw UnsupportedOperationException("the ring signal of call $callId is not in the tree")
}

/** The media side's connected calls. */
interface PresenceHub {
    val connected: Flow<*>
}

/** `{ it contains key }`: whether the value (a call id or a collection of them) holds the key. */
@Suppress("UNUSED_PARAMETER")
class KeyMatcher(private val key: String, completion: Any?, kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (value) {
        is Collection<*> -> key in value
        is Map<*, *> -> value.containsKey(key)
        else -> value == key
    }
}

// ---- the chat facade's outbox and connection (cases 24, 26, 27) ----

/** The facade's connection to its server. */
interface ConnectionHandle {
    suspend fun close()
}

/** Messages waiting to be sent. */
interface Outbox {
    /** Takes the waiting messages (all of them when all is true). */
    suspend fun drain(all: Boolean): List<Any?>
}

/** The facade's outbox and connection; none until the container makes a facade with them. */
class FacadeLink {
    @JvmField var outbox: Outbox? = null
    @JvmField var connection: ConnectionHandle? = null
    @JvmField var deliver: (suspend (Any?) -> Unit)? = null
    @JvmField var sync: (suspend (Boolean) -> Unit)? = null

    companion object {
        private val links = WeakHashMap<ChatSyncManager, FacadeLink>()

        @JvmStatic
        fun of(client: ChatSyncManager): FacadeLink = synchronized(links) { links.getOrPut(client) { FacadeLink() } }
    }
}

val ChatSyncManager.outbox: Outbox get() = FacadeLink.of(this).outbox ?: throw IllegalStateException("no outbox")
val ChatSyncManager.connection: ConnectionHandle? get() = FacadeLink.of(this).connection

suspend fun ChatSyncManager.deliver(item: Any?) {
    FacadeLink.of(this).deliver?.invoke(item)
}

suspend fun ChatSyncManager.Companion.syncState(client: ChatSyncManager, all: Boolean) {
    FacadeLink.of(client).sync?.invoke(all)
}

/** Watches the connection: its status, and what runs beside the status collection. */
interface ConnectionMonitor {
    val status: StateFlow<Any?>

    suspend fun watch(scope: CoroutineScope)

    suspend fun onStatus(scope: CoroutineScope, status: Any?, connection: ConnectionHandle, files: FileStore)
}

/** The monitor's own loop (kind 26). */
@Suppress("UNUSED_PARAMETER")
class MonitorTask(private val monitor: ConnectionMonitor, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = monitor.watch(scope)
}

/** Each status goes to the monitor with the connection and the file store (kind 9). */
@Suppress("UNUSED_PARAMETER")
class StatusCollector(
    private val scope: CoroutineScope,
    private val connection: ConnectionHandle,
    private val monitor: ConnectionMonitor,
    private val files: FileStore,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = monitor.onStatus(scope, value, connection, files)
}

// ---- items, lookups, assets (cases 2, 3, 4, 6, 25) ----

/** A store of items: its upload queue and its server api. */
interface ItemStore {
    val queue: Queue
    val api: Api

    interface Queue {
        suspend fun enqueue(id: String)
    }

    interface Api {
        suspend fun submit(first: String, second: String, third: String)
    }
}

/** A lookup behind a form: its key, whether it runs and whether it has its answer already. */
interface LookupRequest {
    val enabled: Boolean
    val resolved: Boolean
    val key: String
}

/** Fetches assets over HTTP: the client, the JSON format of their descriptions and their URLs (path/name). */
class AssetFetcher(@JvmField val client: okhttp3.OkHttpClient, @JvmField val json: Json) {
    companion object {
        @JvmStatic
        fun buildUrl(path: String, name: String): String = path.trimEnd('/') + "/" + name
    }
}

/** An asset's description: its name. */
class AssetInfo(@JvmField val name: String) {
    companion object {
        fun serializer(): KSerializer<AssetInfo> = AssetInfoSerializer
    }
}

private object AssetInfoSerializer : KSerializer<AssetInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AssetInfo") { element<String>("name") }

    override fun deserialize(decoder: Decoder): AssetInfo {
        val obj = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("AssetInfo: not an object")
        val name = (obj["name"] as? JsonPrimitive)?.content ?: throw SerializationException("AssetInfo: no name")
        return AssetInfo(name)
    }

    override fun serialize(encoder: Encoder, value: AssetInfo) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject { put("name", value.name) })
    }
}

/** Reads a download's bytes (kind 7): null for a failed status or a size other than the expected one. */
@Suppress("UNUSED_PARAMETER")
class BytesReader(private val expectedSize: Long?, private val name: String, completion: Any?, kind: Int) : suspend (HttpReply) -> Any? {
    override suspend fun invoke(reply: HttpReply): Any? {
        if (!StatusCodes.isSuccess(reply.status())) {
            return null
        }
        val bytes = reply.bytes()
        return if (expectedSize != null && bytes.size.toLong() != expectedSize) null else bytes
    }
}
