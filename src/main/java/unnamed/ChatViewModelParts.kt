@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.room.RoomDatabase
import dev.ixvedex.app.IxvedexApp
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

// ChatViewModel.kt's missing parts (chatvm): the base class the view model's Java callers reach it
// through, the container's chat parts, and the view model's merged lambdas (td0, ie0, ...) under the
// names ChatViewModel.kt calls them by. Data comes from the app database's tables (groups,
// group_members, messages, profiles, reactions, wallet_proofs, miniapp_library) as Room flows.

/**
 * ChatViewModel's base: the members its Java and Kotlin callers read that ChatViewModel.kt does not
 * declare, and the mini app launch's view of it (MiniAppViewModel).
 */
abstract class ChatViewModelBase(application: Application) : AppViewModel(application), MiniAppViewModel {
    /** The application (AndroidViewModel's getApplication). */
    val context: Context get() = getApplication<Application>()

    private val services: AppServices get() = (getApplication<Application>() as IxvedexApp).container()

    /** The mini app launch's state (ActionLambda2 sets it idle when still null): null, idle, MiniAppReady or MiniAppError. */
    @JvmField val messageSearch: MutableStateFlow<Any?> = MutableStateFlow(null)

    override val miniAppState: MutableStateFlow<Any?> get() = messageSearch

    /** The running mini app launch, if any. */
    @JvmField var pendingJob: Job? = null

    /** The profile loader (MessageListBuilder reads it as the repository's), with the container's chat sync manager. */
    @JvmField val profileLoader: ProfileLoader = services.profileLoader.also { it.syncManager = services.getChatSyncManager() }

    /** The chat list's order as its row moves read it (LambdaDispatcher 1: ChatMediaEntry, the key and whether it is pinned). */
    @JvmField val sharedMedia = SharedMedia()

    /** The profile loader as ProfileFetchCoroutine hands it to MlsGroupManager.requestProfile: a key without a profile row requests it. */
    @JvmField val repository: ProfileLoader = profileLoader

    /** The account's Marmot provider's reports (its error flow: a member without a KeyPackage, ...), kept until a chat screen shows them. */
    private val reportChannel = Channel<String>(16, BufferOverflow.DROP_OLDEST)
    @JvmField val reports: Flow<String> = reportChannel.receiveAsFlow()

    init {
        viewModelScope.launch { services.marmotProvider.collectLatest { provider -> provider?.error?.collect { reportChannel.trySend(it) } } }
    }

    /** Cancels the running mini app launch. */
    fun cancelPending() {
        pendingJob?.cancel()
        pendingJob = null
    }

    /** Mutes or unmutes a chat: the muted chats setting (flagged-key set 0). */
    fun setMuted(chatId: String, muted: Boolean) {
        viewModelScope.launch { services.settings.setStringBool(chatId, muted) }
    }

    /** Reloads the chat list (StateMachineContinuation): ChatViewModel.refresh. */
    fun reloadChats() {
        (this as ChatViewModel).refresh()
    }

    /** Leaving the chat screen: the call job stops (DispatchTask3 kind 0). */
    fun interrupt() {
        (this as ChatViewModel).stopCall()
    }

    /**
     * Adds keys to a group (the group_add route) through the container's chat sync manager; a refusal
     * goes to the file events. Then callback gets the outcome.
     */
    fun sendAttachments(callback: Any?, groupId: String, pubkeys: List<*>) {
        viewModelScope.launch {
            val added = withContext(Dispatchers.IO) { services.getChatSyncManager().addMembers(groupId, pubkeys.map { it.toString() }) }
            if (!added) (this@ChatViewModelBase as ChatViewModel).file.tryEmit(Strings.sendFailed.text())
            when (callback) {
                is Function1<*, *> -> (callback as Function1<Any?, Any?>).invoke(added)
                is Function0<*> -> callback.invoke()
            }
        }
    }

    /**
     * Makes a group named name with the members (the group_new route): a Marmot group while the account's Marmot provider
     * runs, else a classic one. opened gets its id; a refusal goes to failed.
     */
    fun createGroup(name: String, members: List<*>, opened: (String) -> Unit, failed: (String) -> Unit) {
        viewModelScope.launch {
            val group = try {
                withContext(Dispatchers.IO) {
                    services.getChatSyncManager().createGroup(name, "", ArrayList(members.map { it.toString() }), true)
                }
            } catch (e: GroupException) {
                e.message
            }
            when (group) {
                is StoredGroup -> opened(group.groupId)
                is Conversation -> opened(group.id)
                else -> failed(group as? String ?: Strings.createGroupError.format(""))
            }
        }
    }

    /** The chat a library mini app is shared to (the library route's pick), null when none. */
    @JvmField val shareTarget: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Shares a library mini app to [shareTarget]: its kept bundle goes out as the chat's mini app message (the send-file
     * path's ChatAppInstaller); a refusal goes to the file events.
     */
    fun sendMessage(entry: MiniAppLibraryEntity) {
        val chatId = shareTarget.value
        viewModelScope.launch {
            val bytes = withContext(Dispatchers.IO) { services.miniAppLibrary.read(entry.sha256) }
            val sent = chatId != null && bytes != null && ChatAppInstaller(services).install(chatId, entry.name + ".xdc", bytes) == AppInstallResult.INSTALLED
            if (!sent) (this@ChatViewModelBase as ChatViewModel).file.tryEmit(Strings.sendFailed.text())
        }
    }

    /** The group voice calls' controller (the container's, made on first use): the call screen's speaker switch posts to it. */
    val callSession: VoiceController get() = services.getVoice()

    /** The emojis the composer inserted, most recent first. */
    @JvmField val recentEmojis: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** An emoji the composer inserted (BoundAction): it goes to the front of the recent emojis. */
    fun markRead(emoji: Any?) {
        val key = emoji?.toString() ?: return
        recentEmojis.update { recent -> listOf(key) + (recent - key) }
    }

    override val graph: MiniAppGraph = object : MiniAppGraph {
        override val blossom: MiniAppBlobs = object : MiniAppBlobs {
            // The Blossom download of a shared mini app is not in the tree.
            override suspend fun downloadVerified(entry: MiniAppEntry): ByteArray? = null
        }

        override fun accounts(): Flow<List<MiniAppAccount>> = services.chatRepository.contacts()
    }

    override val session: MiniAppSession = object : MiniAppSession {
        override val currentPubkey: StateFlow<*> get() = (this@ChatViewModelBase as ChatViewModel).currentPubkey
    }

    override val library: MiniAppLibrary get() = services.miniAppLibrary

    companion object {
        /** The chat list's preview line of a message (ProfileFetchCoroutine): ChatViewModel.previewText. */
        @JvmStatic
        fun formatPreview(type: String, content: String, extra: String?, names: Localizer): String =
            ChatViewModel.previewText(type, content, extra ?: "", names)
    }
}

// ---- the container's chat parts (one set per AppServices) ----

/** The chat parts of one container, made on first use. */
class ChatParts(services: AppServices) {
    @JvmField val chatRepository = ChatRepository(services.db) { services.getChatSyncManager() }
    @JvmField val timeline = ChatTimeline(services)
    @JvmField val calls = ChatCalls()
    @JvmField val profileLoader = ProfileLoader(services.scope, chatRepository)
    @JvmField val mentionTracker: Lazy<MentionTracker> = lazy { MentionTracker() }
    @JvmField val connection = ChatConnection()
    @JvmField val miniAppLibrary = MiniAppLibraryStore(services.db, File(services.context.filesDir, "miniapps"))
    @JvmField val notificationSettings = NotificationSettings2(services.context)

    companion object {
        private val parts = WeakHashMap<AppServices, ChatParts>()

        @JvmStatic
        fun of(services: AppServices): ChatParts = synchronized(parts) { parts.getOrPut(services) { ChatParts(services) } }
    }
}

val AppServices.chatRepository: ChatRepository get() = ChatParts.of(this).chatRepository
val AppServices.timeline: ChatTimeline get() = ChatParts.of(this).timeline
val AppServices.calls: ChatCalls get() = ChatParts.of(this).calls
val AppServices.profileLoader: ProfileLoader get() = ChatParts.of(this).profileLoader
val AppServices.mentionTracker: Lazy<MentionTracker> get() = ChatParts.of(this).mentionTracker
val AppServices.connection: ChatConnection get() = ChatParts.of(this).connection
val AppServices.miniAppLibrary: MiniAppLibraryStore get() = ChatParts.of(this).miniAppLibrary
val AppServices.miniApps: MiniAppDao get() = db.miniAppDao()
val AppServices.client: RelayPool get() = relayPool
val AppServices.mediaCache: File get() = File(context.cacheDir, "media")
val AppServices.fileCache: File get() = File(context.cacheDir, "files")
fun AppServices.notificationSettings(): NotificationSettings2 = ChatParts.of(this).notificationSettings

private val wallets = WeakHashMap<AppServices, ChatWallet>()

/**
 * The wallet as the chat screen reads it (its proofs table and account), until pending/wallet/apply.py
 * gives AppServices its `wallet` member (MintWalletService, which then shadows this; its `state` is
 * ChatViewModelWallet.kt's).
 */
val AppServices.wallet: ChatWallet
    get() = synchronized(wallets) { wallets.getOrPut(this) { ChatWallet(RoomHandle(db)) } }

/** The wallet_proofs table's database and the account state. */
class ChatWallet(@JvmField val dao: RoomHandle?) {
    @JvmField val state: MutableStateFlow<WalletAccountState> = MutableStateFlow(WalletAccountState(null, emptyList()))
}

/** The relay pool (AppServices makes it on first use). */
val AppServices.relayPool: RelayPool get() = getRelayPool()

/** The chat list's order (its state: a ChatMediaEntry per chat, as home shows them). */
class SharedMedia {
    @JvmField val state: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}

/** Whether the app may post notifications, read when the chat screen is made. */
class NotificationSettings2(context: Context) {
    @JvmField
    val enabled: StateFlow<Boolean> =
        MutableStateFlow(context.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled() ?: false)
}

/** The relay connection's state as the chat screen shows it: the pool's connected relay URLs. */
class ChatConnection {
    @JvmField val state: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}

/** Unread mentions (chat ids whose unseen messages name the account). */
class MentionTracker {
    @JvmField val unread: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
}

// ---- settings the chat screen reads (see SettingsJoins for the numbered views) ----

/** The joined chats: home's chat list (ProfileFetchCoroutine kind 1) for the signed-in account, by key. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
val ChatViewModel.chatList: Flow<List<String>>
    get() = settings.pubkey.flatMapLatest { self ->
        if (self == null) flowOf(emptyList()) else homeChats(self).map { chats -> chats.map { it.key } }
    }

/** The peers whose presence is shared (set 1). */
val AppSettings.presenceList: Flow<Set<String>> get() = field1 as Flow<Set<String>>

/** The muted rooms (list 0). */
val AppSettings.mutedRooms: Flow<List<String>> get() = field3 as Flow<List<String>>

/** The blocked keys (list 1). */
val AppSettings.blocked: Flow<List<String>> get() = field4 as Flow<List<String>>

/** The signed-in public key (hex), null when none. */
val AppSettings.pubkey: Flow<String?> get() = publicKey as Flow<String?>

/** Read receipts: toggle 6, on unless turned off. */
val AppSettings.readReceipts: Flow<Boolean> get() = loader29 as Flow<Boolean>

/** The per-room muted flags (flagged-key set 0). */
val AppSettings.roomSettings: Flow<Set<String>> get() = setting0 as Flow<Set<String>>

// ---- the chat data ----

/** A profile of the profiles table: a contact the chat screens name people by. */
class ChatContact(
    override val pubkey: String,
    @JvmField val name: String?,
    @JvmField val display: String?,
    @JvmField val picture: String?,
) : Contact(pubkey, picture), MiniAppAccount {
    override fun displayName(): String? = display?.takeUnless { it.isBlank() } ?: name?.takeUnless { it.isBlank() }

    override fun name(): String? = displayName()
}

/** A group of the groups table with its members. */
class ChatRoom(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val picture: String?,
    @JvmField val admin: String,
    @JvmField val epoch: Long,
    @JvmField val createdAt: Long,
    @JvmField val left: Boolean,
    @JvmField val members: List<String>,
)

/**
 * A row of the messages table; tags are the message's emoji tags (["emoji", shortcode, url]); media its file and miniApp
 * its mini app, if any.
 */
class ChatMessage(
    id: String,
    @JvmField val chatId: String,
    @JvmField val sender: String,
    @JvmField val content: String,
    type: String,
    @JvmField val createdAt: Long,
    @JvmField val tags: List<List<String>>,
    @JvmField val media: MediaRef? = null,
    @JvmField val miniApp: MiniappInfo? = null,
    metadata: String? = null,
    extrasJson: String? = null,
) : StoredMessage(id, sender, metadata, type, createdAt, content, media?.url, media?.hash, media?.size, media?.mimeType, media?.dimensions, extrasJson)

/** The chats' data over the app database (Room flows re-run when their tables change). */
class ChatRepository(@JvmField val database: dev.ixvedex.app.data.db.IxvedexDb, sync: (() -> ChatSyncManager)? = null) {
    @JvmField val backend = ChatBackend(database, sync)

    private val contactsFlow: Flow<List<ChatContact>> = aj0.A(database, arrayOf("profiles"), qv5(0)) as Flow<List<ChatContact>>
    private val roomsFlow: Flow<List<ChatRoom>> = aj0.A(database, arrayOf("groups", "group_members"), qv5(1)) as Flow<List<ChatRoom>>

    fun contacts(): Flow<List<ChatContact>> = contactsFlow

    fun rooms(): Flow<List<ChatRoom>> = roomsFlow

    fun room(id: String): Flow<ChatRoom?> = roomsFlow.map { rooms -> rooms.firstOrNull { it.id == id } }

    /** The chat's messages without those of muted senders (the account's mute list, MuteStateHolder). */
    fun messages(chatId: String): Flow<List<ChatMessage>> =
        kotlinx.coroutines.flow.combine(aj0.A(database, arrayOf("messages"), ub1(chatId, 21)) as Flow<List<ChatMessage>>, MuteStateHolder.state) { rows, muted ->
            rows.filterNot { (muted as MuteListState).contains(it.sender) }
        }
}

/** The sending side of the chats and what it keeps in memory. */
class ChatBackend(@JvmField val database: dev.ixvedex.app.data.db.IxvedexDb, private val sync: (() -> ChatSyncManager)?) {
    @JvmField val session = ChatSession()
    @JvmField val cache = ChatCache(database)

    /** An attachment to a Marmot group (ChatViewModel.uploadMedia): the facade's uploadBytes sends it as encrypted media. */
    suspend fun sendAttachment(chatId: String, attachment: Attachment): Boolean {
        val bytes = attachment.data ?: return false
        val manager = sync?.invoke() ?: return false
        return manager.uploadBytes(chatId, MediaUpload(bytes, attachment.mimeType ?: "application/octet-stream", attachment.fileName,
            attachment.caption, attachment.dimensions))
    }
}

/** The current MLS session: the members of the open group. */
class ChatSession {
    @JvmField val participants: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}

/**
 * Per-chat state by chat id: the conversation (0, none kept), its pending sends (1, none) and its thread (2: the
 * chat's stored messages, oldest first, without those of muted senders), read from the messages table.
 */
class ChatCache(database: dev.ixvedex.app.data.db.IxvedexDb) {
    @JvmField val state: Flow<Map<String, List<Any?>>> =
        kotlinx.coroutines.flow.combine(aj0.A(database, arrayOf("messages"), ub1("", 22)) as Flow<List<ChatMessage>>, MuteStateHolder.state) { rows, muted ->
            rows.filterNot { (muted as MuteListState).contains(it.sender) }.groupBy { it.chatId }.mapValues { listOf(null, emptyList<Any?>(), it.value) }
        }
}

/** The open chat's timeline state. */
class ChatTimeline(services: AppServices) {
    @JvmField val unreadCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /** The known custom emojis by shortcode (newEmojis compares a message's emojis with them). */
    @JvmField val typing: MutableStateFlow<Map<String, CustomEmoji>> = MutableStateFlow(emptyMap())
    @JvmField val draft: MutableStateFlow<String> = MutableStateFlow("")
    /** The coordinates of link previews the user dismissed. */
    @JvmField val dismissedPreviews: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    /** The account's emoji list and sets (EmojiSets.kt); typing follows them. */
    @JvmField val emojiSets = EmojiSetStore(services, typing)
}

/** Group calls as the chat screen sees them (the call engine is the voice part's; none here until it joins). */
class ChatCalls {
    @JvmField val active: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val route: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val current: MutableStateFlow<CallHandle?> = MutableStateFlow(null)
    @JvmField var engine: CallEngine? = null
    @JvmField val store = CallStore()
}

/** The calls' shared state: the participants of each chat's call by chat id. */
class CallStore {
    @JvmField val state: MutableStateFlow<Map<String, List<String>>> = MutableStateFlow(emptyMap())
}

/** A call engine: whether a chat's call can be joined and who is in it. */
interface CallEngine {
    fun canJoin(chatId: String): Flow<Boolean>

    fun participants(chatId: String): Flow<List<String>>
}

/** A running call. */
open class CallHandle(@JvmField val chatId: String) {
    @JvmField val muted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setMuted(value: Boolean) {
        muted.value = value
    }
}

/** Whom a call goes to: a chat id. */
class CallTarget(@JvmField val chatId: String)

/** A profile load request (ChatViewModel.requestProfile). */
class ProfileRequest(@JvmField val pubkey: String, @JvmField val relays: List<String>)

/** A loaded (or still loading: null) profile. */
class ProfileEntry(@JvmField val contact: ChatContact?)

/** Loads profiles on request into entries. */
class ProfileLoader(scope: CoroutineScope, @JvmField val repository: ChatRepository) {
    @JvmField val scope: CoroutineScope = scope + SupervisorJob()
    @JvmField val entries: MutableStateFlow<Map<String, ProfileEntry>> = MutableStateFlow(emptyMap())
    @JvmField val state: StateFlow<Map<String, ProfileEntry>> = entries
    @JvmField val events: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 8)
    /** The chat sync manager that resolves unknown references (MessageListBuilder); the chat screen sets the container's. */
    @JvmField var syncManager: Any? = null

    companion object {
        /** A profile the list builder lacks: the chat sync manager fetches it (rate-limited there). */
        @JvmStatic
        fun request(loader: ProfileLoader, pubkey: String) {
            (loader.syncManager as? ChatSyncManager)?.requestProfile(pubkey)
        }
    }

    /** The suspend method ProfileContinuation (key, completion) re-enters: body not in the tree. */
    fun load(key: String?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ProfileLoader.load: body not in the tree")
}

/** A database a Room flow runs over. */
class RoomHandle(@JvmField val db: RoomDatabase)

/** The wallet's account as the chat screen reads it. */
class WalletAccountState(@JvmField val account: String?, @JvmField val pending: List<Any?>)

// The reactions DAO's `db` is DaoMembers.kt's.

// ---- names ----

/** Resolves a pubkey to a display name (ProfileFetchCoroutine's Mapper/FallbackMapper). */
typealias Localizer = kotlin.jvm.functions.Function1<Any?, Any?>

object Names {
    /** The contact's name, else the abbreviated key. */
    @JvmStatic
    fun format(name: String?, pubkey: String): String = name?.takeUnless { it.isBlank() } ?: Exceptions.abbreviatePubkey(pubkey)
}

object KeyCodec {
    /** An npub/nprofile/hex key as lower-case hex; throws on anything else. */
    @JvmStatic
    fun decode(text: String): String = CodecUtils.normalizePubkey(text)
}

private fun nameOf(names: Localizer, pubkey: String): String = (names.invoke(pubkey) as String?) ?: Exceptions.abbreviatePubkey(pubkey)

/** "system" messages: the content names an action, extra its subject's key. */
object SystemText {
    @JvmStatic
    fun format(names: Localizer, content: String, extra: String): String =
        if (extra.isBlank()) content else nameOf(names, extra) + " " + content
}

typealias CallInfo = CallLogEntry

object CallText {
    @JvmField val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    /** The call log entry's line (CallFormat's). */
    @JvmStatic
    fun describe(info: CallInfo): String = CallFormat.describeCallState(info)
}

/** A media message's description (its caption; mentions named). */
object MediaText {
    @JvmStatic
    fun describe(content: String, names: Localizer): String = PreviewText.format(content, names)
}

/** A text message's preview: nostr: mentions as @names, secret keys hidden. */
object PreviewText {
    @JvmStatic
    fun format(content: String, names: Localizer): String =
        NostrContentParser.INSTANCE.replaceEntities(content, object : ActionHandler2 {
            override fun onAction(p1: Any?): Any? = nameOf(names, p1 as String)
        })
}
