@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "ClassName")

package unnamed

import android.net.Uri
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// ChatViewModel.kt's merged lambdas (chatvm), under the minified names the view model calls them
// by; the first constructor argument that the tree passes as null is the (unused) continuation.

/** The view model's sharing policies: `a` = Eagerly (read at once), `a()` = WhileSubscribed(5 s). */
object g65 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly

    @JvmStatic
    fun a(): SharingStarted = SharingStarted.WhileSubscribed(5000L)
}

// ---- database reads (Room flow blocks: the connection in, the rows out) ----

internal object ChatSql {
    fun <T> rows(connection: Any?, sql: String, args: List<String>, row: (SQLiteStatement) -> T): List<T> {
        val statement = (connection as SQLiteConnection).prepare(sql)
        try {
            args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
            val out = ArrayList<T>()
            while (statement.step()) {
                out.add(row(statement))
            }
            return out
        } finally {
            statement.close()
        }
    }

    fun text(statement: SQLiteStatement, index: Int): String? = if (statement.isNull(index)) null else statement.getText(index)

    /** A message's emoji tags from its emojiJson (a JSON object shortcode to url, beside the "~" entries). */
    fun emojiTags(json: String?): List<List<String>> = MessageMetadata.fields(json).map { (code, url) -> listOf("emoji", code, url) }
}

/** Room query blocks: 0 the profiles, 1 the groups with their members, 8 the wallet's proof count, 9 its (mint, amount) rows. */
class qv5(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> ChatSql.rows(connection, "SELECT pubkey, name, displayName, picture FROM profiles", emptyList()) {
            ChatContact(it.getText(0), ChatSql.text(it, 1), ChatSql.text(it, 2), ChatSql.text(it, 3))
        }
        1 -> {
            val members = ChatSql.rows(connection, "SELECT groupId, pubkey FROM group_members", emptyList()) { it.getText(0) to it.getText(1) }
                .groupBy({ it.first }, { it.second })
            ChatSql.rows(connection, "SELECT id, name, picture, admin, epoch, createdAt, `left` FROM groups ORDER BY createdAt DESC", emptyList()) {
                val id = it.getText(0)
                ChatRoom(id, it.getText(1), ChatSql.text(it, 2), it.getText(3), it.getLong(4), it.getLong(5), it.getLong(6) != 0L, members[id] ?: emptyList())
            }
        }
        8 -> ChatSql.rows(connection, "SELECT COUNT(*) FROM wallet_proofs", emptyList()) { it.getLong(0) }.firstOrNull() ?: 0L
        9 -> ChatSql.rows(connection, "SELECT mint, amount FROM wallet_proofs", emptyList()) { it.getText(0) to it.getLong(1) }
        else -> throw IllegalArgumentException("qv5 kind $kind")
    }
}

/** Room query blocks of one chat: 20 its reactions, 21 its messages (oldest first); 22 the messages of every chat (oldest first). */
class ub1(private val chatId: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? = when (kind) {
        20 -> ChatSql.rows(connection, "SELECT targetId, senderPubkey, content, emojiUrl, createdAt FROM reactions WHERE chatId = ? AND removed = 0", listOf(chatId)) {
            ChatReaction(it.getText(0), it.getText(1), it.getText(2), ChatSql.text(it, 3), it.getLong(4))
        }
        21, 22 -> ChatSql.rows(connection, "SELECT id, chatId, senderPubkey, text, type, createdAt, emojiJson, mediaUrl, mediaSha256, mediaMime, mediaSize, mediaDim, miniappJson FROM messages" +
            (if (kind == 21) " WHERE chatId = ?" else "") + " ORDER BY createdAt", if (kind == 21) listOf(chatId) else emptyList()) {
            val url = ChatSql.text(it, 7)
            val hash = ChatSql.text(it, 8)
            val media = if (url != null && hash != null) MediaRef(if (it.isNull(10)) null else it.getLong(10), url, hash, ChatSql.text(it, 9), ChatSql.text(it, 11)) else null
            val extras = ChatSql.text(it, 12)
            val miniApp = extras?.let { json -> runCatching { MiniAppCodec.json.decodeFromString(MiniAppPayload.serializer(), json) }.getOrNull() }
            val metadata = ChatSql.text(it, 6)
            ChatMessage(it.getText(0), it.getText(1), it.getText(2), it.getText(3), it.getText(4), it.getLong(5), ChatSql.emojiTags(metadata), media, miniApp, metadata, extras)
        }
        else -> throw IllegalArgumentException("ub1 kind $kind")
    }
}

/** Room query block 27: the mini app library, last opened first. */
class go2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(connection: Any?): Any? =
        ChatSql.rows(connection, "SELECT id, name, sha256, filePath, sizeBytes, iconPath, marketplaceId, installedVersion, openCount, lastOpenedAt FROM miniapp_library ORDER BY lastOpenedAt DESC", emptyList()) {
            MiniAppLibraryEntity(it.getLong(0), it.getText(1), it.getText(2), it.getText(3), it.getLong(4), ChatSql.text(it, 5),
                ChatSql.text(it, 6), ChatSql.text(it, 7), it.getLong(8), it.getLong(9))
        }
}

/** A reaction row of one chat. */
class ChatReaction(
    @JvmField val targetId: String,
    @JvmField val sender: String,
    @JvmField val content: String,
    @JvmField val emojiUrl: String?,
    @JvmField val createdAt: Long,
) : Reaction(targetId, sender, content, emojiUrl)

// ---- the screen states the combine blocks build ----

class RoomView(@JvmField val room: ChatRoom?, @JvmField val muted: Boolean)

/** Also the chat screen's header state (ComposableLambda2 kind 3 reads it as a DmState): a chat with a room row is a group. */
class HeaderView(@JvmField val room: ChatRoom?, @JvmField val cached: Any?, @JvmField val expanded: Boolean, @JvmField val pending: Any?) :
    DmState(room?.name ?: "", room?.picture, null, room != null, emptyList<Any?>())

class ConversationView(
    @JvmField val chatId: String,
    @JvmField val room: ChatRoom?,
    @JvmField val peer: ChatContact?,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val contacts: List<ChatContact>,
    @JvmField val self: String?,
    @JvmField val cached: Any?,
)

// ---- flows ----

/** Flows mapped from one source: 2 the wallet has an account, 3 its pending items, 6 the key lower-cased. */
class rk(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(when (kind) {
                2 -> (value as WalletAccountState).account != null
                3 -> (value as WalletAccountState).pending
                6 -> (value as String?)?.lowercase()
                else -> throw IllegalArgumentException("rk kind $kind")
            })
        }
    }
}

/** Flows mapped from one source: 0 a room's members, 1 the wallet's (mint, amount) rows as the balance per mint. */
class te0(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(when (kind) {
                0 -> (value as ChatRoom?)?.members ?: emptyList<String>()
                1 -> (value as List<Pair<String, Long>>).groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
                else -> throw IllegalArgumentException("te0 kind $kind")
            })
        }
    }
}

/** One chat's entry of the backend cache (a list per chat): 0 the conversation, 1 the pending sends, 2 the thread. */
class bd3(private val source: Flow<*>, private val chatId: String, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit((value as Map<String, List<Any?>>)[chatId]?.getOrNull(kind)) }
    }
}

/** One chat's call participants from the call store (0: for the join check, 1: to show). */
class f36(private val source: Flow<*>, private val chatId: String, private val engine: CallEngine, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit((value as Map<String, List<String>>)[chatId] ?: emptyList<String>()) }
    }
}

/** transformLatest blocks: whether a chat's call can be joined (the engine's answer). */
class kk1(completion: Any?, private val engine: CallEngine, private val chatId: String) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(engine.canJoin(chatId))
    }
}

/** transformLatest block: the participants of a chat's call (the engine's list). */
class vn(completion: Any?, private val calls: ChatCalls, private val chatId: String, private val engine: CallEngine) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(engine.participants(chatId))
    }
}

/** transformLatest blocks: 0 a room's member keys as contacts, 1 the signed-in account as a one-item list (none when signed out). */
class qe0(private val kind: Int, private val viewModel: ChatViewModel, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val contacts = viewModel.chatRepository.contacts()
        when (kind) {
            0 -> collector.emitAll(contacts.map { all ->
                (value as List<String>).map { key -> all.firstOrNull { it.pubkey.equals(key, ignoreCase = true) } ?: ChatContact(key, null, null, null) }
            })
            1 -> {
                val key = value as String?
                if (key == null) {
                    collector.emit(emptyList<ChatContact>())
                } else {
                    collector.emitAll(contacts.map { all -> listOf(all.firstOrNull { it.pubkey.equals(key, ignoreCase = true) } ?: ChatContact(key, null, null, null)) })
                }
            }
            else -> throw IllegalArgumentException("qe0 kind $kind")
        }
    }
}

// ---- combine blocks ----

/** combine blocks of two values: 0 the selected contact, 1 the library filtered by name, 2 the library's hashes. */
class ie0(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> (b as List<ChatContact>).firstOrNull { it.pubkey == a }
        1 -> {
            val filter = (a as List<*>).map { it.toString() }
            val library = b as List<MiniAppLibraryEntity>
            if (filter.isEmpty()) library else library.filter { entry -> filter.any { entry.name.contains(it, ignoreCase = true) } }
        }
        2 -> (b as List<MiniAppLibraryEntity>).mapTo(LinkedHashSet()) { it.sha256 }
        else -> throw IllegalArgumentException("ie0 kind $kind")
    }
}

/** combine block 2 of two values: a room's members (as MemberUi, the members screens' MembersState) with the signed-in key. */
class ee0(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = MembersState((a as List<ChatContact>).map {
        MemberUi(it.pubkey, Bech32.encode("npub", HexUtils.decode(it.pubkey)), it.displayName(), it.picture, false,
            it.pubkey.equals(b as String?, ignoreCase = true), emptyList<String>())
    }, b as String?)
}

/** combine block: a room with its muted flag. */
class je0(private val chatId: String, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? =
        RoomView((a as List<ChatRoom>).firstOrNull { it.id == chatId }, (b as Set<String>).contains(chatId))
}

/** combine blocks of three values: 0 the contacts not in the call session, 1 a chat's thread head. */
class ke0(private val captured: Any?, completion: Any?, private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (kind) {
        0 -> {
            val participants = (a as List<String>).toSet()
            (c as List<ChatContact>).filter { it.pubkey !in participants }
        }
        // observeThread's first input: the chat's stored thread (the cache's entry 2) and the expanded message ids.
        1 -> Pair((b as List<*>?) ?: emptyList<Any?>(), c as Set<*>)
        else -> throw IllegalArgumentException("ke0 kind $kind")
    }
}

/** combine block: a chat's header (room, cached state, expanded, pending sends). */
class ve0(private val viewModel: ChatViewModel, private val chatId: String, completion: Any?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? =
        HeaderView(a as ChatRoom?, b, (c as Set<String>).contains(chatId), d)
}

/**
 * combine block: a chat's thread (its messages with the expanded ids, reactions, contacts, own key, known emojis) as
 * the rows the chat screen shows: MessageListBuilder's.
 */
class ne0(private val viewModel: ChatViewModel, completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = MessageListBuilder(viewModel, null).q(a, b, c, d, e, null)
}

/** combine block: a group chat (rooms, its messages, contacts, own key, cached state). */
class ce0(private val viewModel: ChatViewModel, private val chatId: String, completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? =
        ConversationView(chatId, (a as List<ChatRoom>).firstOrNull { it.id == chatId }, null, b as List<ChatMessage>, c as List<ChatContact>, d as String?, e)
}

/** combine block: a direct chat with peer (contacts, own key); its messages are the chat's rows. */
class be0(private val viewModel: ChatViewModel, private val peer: String, private val chatId: String, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? {
        val contacts = a as List<ChatContact>
        val peerContact = contacts.firstOrNull { it.pubkey.equals(peer, ignoreCase = true) } ?: ChatContact(peer, null, null, null)
        return ConversationView(chatId, null, peerContact, viewModel.chatRepository.messages(chatId).first(), contacts, b as String?, null)
    }
}

// ---- coroutines the view model launches ----

/**
 * The view model's start-up coroutines (kinds 0-3, launched from its init blocks). Their bodies are
 * not in the tree; each returns at once.
 */
class td0(private val kind: Int, private val viewModel: ChatViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * 26 refresh (reloads the rooms while refreshing is on), 27 load more (the paging controller's next
 * page); 13 (MediaFetcher's withContext block: a download by the media part's downloader `uu`) is the
 * media part's to write.
 */
class q : suspend (CoroutineScope) -> Unit {
    private val first: Any?
    private val second: Any?
    private val kind: Int

    constructor(viewModel: ChatViewModel, completion: Any?, kind: Int) {
        this.first = viewModel
        this.second = null
        this.kind = kind
    }

    constructor(downloader: Any?, key: Any?, completion: Any?, kind: Int) {
        this.first = downloader
        this.second = key
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> {
                val viewModel = first as ChatViewModel
                viewModel.refreshing.value = true
                try {
                    viewModel.chatRepository.rooms().first()
                } finally {
                    viewModel.refreshing.value = false
                }
            }
            27 -> (first as ChatViewModel).pagingController.loadMore()
            // 16 (uic4): the 1:1 call screen's message effect (ComposeContentLambda 5: q(controller, activity, null, 16)):
            // each message the controller posts (showMessage / t21.v.o) is shown as a toast, then cleared.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val messages = (first as DmCallController).lastMessage as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val context = second as android.content.Context
                messages.collect { text ->
                    if (text != null) {
                        android.widget.Toast.makeText(context, text.toString(), android.widget.Toast.LENGTH_SHORT).show()
                        messages.value = null
                    }
                }
            }
            else -> throw UnsupportedOperationException("q kind $kind is not in the tree")
        }
    }
}

/** 5: opens a chat: marks it read now (chat_state) and clears its unread count. */
class he0(private val kind: Int, private val viewModel: ChatViewModel, completion: Any?, private val chatId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatReads.markRead(viewModel.chatRepository.database, chatId)
        viewModel.timeline.unreadCount.value = 0
    }
}

/** 1: a chat shown (or hidden): while shown it is read up to now. */
class cf0(private val viewModel: ChatViewModel, private val chatId: String, private val visible: Boolean, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            ChatReads.markRead(viewModel.chatRepository.database, chatId)
        }
    }
}

internal object ChatReads {
    suspend fun markRead(db: RoomDatabase, chatId: String) {
        RoomHelpers.performSuspending(db, false, true, object : Function1<Any?, Any?> {
            override fun invoke(connection: Any?): Any? {
                val statement = (connection as SQLiteConnection).prepare("INSERT OR REPLACE INTO chat_state (chatId, lastReadAt) VALUES (?, ?)")
                try {
                    statement.bindText(1, chatId)
                    statement.bindLong(2, System.currentTimeMillis() / 1000L)
                    statement.step()
                } finally {
                    statement.close()
                }
                return kotlin.Unit
            }
        })
    }
}

/**
 * 0 (a file to send), 1 (a mini app to install): the bytes of a content uri, null when unreadable. A file larger than
 * 32 MB is refused with its own notice (Labels.appFileTooLarge on the view model's notices), and the send stops there.
 */
class bf0(private val viewModel: ChatViewModel, private val uri: Uri, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = read().also {
        if (it === TOO_LARGE) {
            viewModel.file.tryEmit(Labels.appFileTooLarge.get())
            throw CancellationException("larger than 32 MB")
        }
    }

    private fun read(): ByteArray? = runCatching {
        viewModel.context.contentResolver.openInputStream(uri)?.use { input ->
            val limit = 32 * 1024 * 1024
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(64 * 1024)
            var tooLarge = false
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                if (out.size() > limit) {
                    tooLarge = true
                    break
                }
            }
            if (tooLarge) TOO_LARGE else out.toByteArray()
        }
    }.getOrNull()

    private companion object {
        val TOO_LARGE = ByteArray(0)
    }
}

/** 1: starts a call to the target: the call job and its handle are the view model's current call. */
class ve(private val viewModel: ChatViewModel, private val target: CallTarget, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = CallHandle(target.chatId)
        viewModel.callJob = scope.coroutineContext.job
        viewModel.callM2 = handle
        viewModel.callState.value = handle
        viewModel.calls.current.value = handle
    }
}

/**
 * Merged launch/flow blocks. 24 (flow block): a chat's call participants from the call store.
 * The five-argument forms: ChatViewModel.share(names, chatId, items) (sending items to a chat is not
 * in the tree: it returns at once); ComposeHelpers.launchMuteAction(action, value, error, busy):
 * runs action(value) (a suspend step too: ComposeHelpers.startLoading), an error's message goes to error, busy is cleared; ComposeHelpers' mute list
 * load effect (kind 9: syncer, syncing, loading) reads the list (MuteListWiring.kt).
 */
class nb : suspend (Any?) -> Unit {
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val kind: Int

    constructor(calls: ChatCalls, chatId: String, completion: Any?, kind: Int) {
        this.first = calls
        this.second = chatId
        this.third = null
        this.fourth = null
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.kind = when {
            first is ChatViewModel -> 1
            fifth is Int -> fifth
            else -> 2
        }
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            24 -> {
                val calls = first as ChatCalls
                val chatId = second as String
                (receiver as FlowCollector<Any?>).emitAll(calls.store.state.map { it[chatId] ?: emptyList<String>() })
            }
            2 -> {
                val error = third as vm3
                try {
                    val action = first
                    // A suspend step taking the value (ComposeHelpers.startLoading's) is a Function2 with the continuation.
                    @Suppress("UNCHECKED_CAST")
                    if (action is Function2<*, *, *>) (action as suspend (Any?) -> Any?).invoke(second)
                    else (action as Function1<Any?, Any?>).invoke(second)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.setValue(e.message ?: e.toString())
                } finally {
                    (fourth as vm3).setValue(false)
                }
            }
            9 -> (first as MuteListSyncer).loadForScreen(second as vm3, third as vm3)
        }
    }
}

/** 4: loads a requested profile from the profiles table into the loader's entries. */
class xj3(private val loader: ProfileLoader, private val request: ProfileRequest, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contact = loader.repository.contacts().first().firstOrNull { it.pubkey.equals(request.pubkey, ignoreCase = true) }
        loader.entries.update { it + (request.pubkey to ProfileEntry(contact)) }
        loader.events.tryEmit(request.pubkey)
    }
}

/** 5: the paging controller's error report: the text goes to the view model's file events. */
class al(private val viewModel: ChatViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(message: Any?): Any? {
        viewModel.file.tryEmit(message.toString())
        return kotlin.Unit
    }
}

/** 2 the view model's JSON setup (unknown keys ignored), 7 (kcore) the dispatcher key's safe cast (a ContextDispatcher or null), 17 an naddr match decoded (null when not one), 18 an address's coordinate. */
class ic0(private val kind: Int) : qq1 {
    override fun j(p1: Any?): Any? = invoke(p1)

    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> value as? ContextDispatcher
        2 -> {
            (value as JsonBuilder).setIgnoreUnknownKeys(true)
            kotlin.Unit
        }
        17 -> runCatching { CodecUtils.decodeNip19((value as MatchResult).value) as? NostrAddress }.getOrNull()
        18 -> (value as NostrAddress).coordinate()
        else -> throw IllegalArgumentException("ic0 kind $kind")
    }
}

/**
 * The chat screen's emoji set lookup (the emoji picker's add-a-set form, ComposeBlock 8; StateMachine 7 loads a
 * message's naddr into it). Its state is the form's AddSetConfig: refresh looks the typed address up on the relays
 * (LookupFound with the set, LookupFailure when no relay has it, LookupError for a malformed address), add names the
 * found set in the account's emoji list (ChatTimeline.emojiSets); a failed add goes to onError.
 */
class PagingController(
    @JvmField val timeline: ChatTimeline,
    override val client: Any?,
    @JvmField val onError: Function1<Any?, Any?>,
) : SearchRequest {
    /** The selected entries (StateMachine case 6 sets a ListData); null until then. */
    @JvmField val entries = StateHolder(null)

    /** The add-a-set form's state (EventHandler kind 5 writes the typed input into it). */
    override val state: StateHolder = StateHolder(AddSetConfig("", LookupEmpty.a, false))
    override val query: String get() = (state.value as? AddSetConfig)?.input ?: ""
    override val enabled: java.util.concurrent.atomic.AtomicReference<Any?> = java.util.concurrent.atomic.AtomicReference(null)
    override val timeoutMillis: Long = 10_000L
    override val relays: List<String> = emptyList()
    private val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)
    private var found: AddSet? = null

    /** Looks up the set at an naddr (StateMachine case 7). */
    fun load(naddr: String) {
        state.value = AddSetConfig(naddr, LookupEmpty.a, false)
        refresh()
    }

    /** Looks the typed address up (the form's submit, FunctionDispatcher kind 11). */
    override fun refresh() {
        val input = query.trim()
        if (input.isEmpty()) return
        cancel()
        state.value = AddSetConfig(input, LookupPending.a, false)
        enabled.set(scope.launch {
            val lookup: LookupState = try {
                timeline.emojiSets.lookup(input)?.also { found = it }?.let { LookupFound(it.set, it.set.emojis.size > AppUtils.PREVIEW_COUNT) }
                    ?: LookupFailure.a
            } catch (e: IllegalArgumentException) {
                LookupError.a
            }
            state.value = AddSetConfig(input, lookup, false)
        })
    }

    /** The form's Add (after DispatchTask3 kind 20 stopped the lookup): the found set goes into the account's list, then done. */
    fun add(done: () -> Unit) {
        val config = state.value as? AddSetConfig ?: return
        val set = found?.takeIf { (config.lookup as? LookupFound)?.set == it.set } ?: return
        state.value = AddSetConfig.copy(config, null, null, 3)
        scope.launch {
            val added = try {
                timeline.emojiSets.addToList(set.set, set.relayHint)
            } catch (e: IllegalStateException) {
                false
            }
            if (added) done() else onError.invoke(StringResources.operationFailed.resolve())
            state.value = if (added) AddSetConfig("", LookupEmpty.a, false) else AddSetConfig(config.input, config.lookup, false)
        }
    }

    /** The next page: nothing more is known of the list here. */
    suspend fun loadMore() {
        if (query.isEmpty()) onError.invoke("Nothing to load")
    }
}

/**
 * 0: the chat list's new order (LambdaDispatcher's move): the entries in the order of ids (ids no longer listed are
 * dropped), kept as the user's order (HomeChats.saveChatSequence).
 */
class ChatViewModelTask(private val viewModel: ChatViewModel, private val ids: List<*>, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.sharedMedia.state
        state.update { entries ->
            val byId = entries.associateBy { (it as ChatMediaEntry).id }
            ids.mapNotNull { byId[it] }
        }
        viewModel.saveChatSequence(ids.map { it as String })
    }
}
