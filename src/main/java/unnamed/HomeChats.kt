@file:JvmName("HomeChats")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The home route's chat list: ProfileFetchCoroutine kind 1 over the app database (groups, each chat's last message, unread
// counts, direct chats, profiles) and the chats the user cleared; pinned chats first, then the order the user set
// (ComposeUtils.sortByKeyPresence), then the newest. The pins and the order are kept in the settings store under the
// synced settings' names (pinnedChats, chatSequence). The row menu's and options sheet's actions act on them.

private val pinnedKey: PreferenceKey = PrefKey("pinnedChats")
private val sequenceKey: PreferenceKey = PrefKey("chatSequence")
private val pinLock = Mutex()

private fun AppSettings.lines(key: PreferenceKey): Flow<List<String>> =
    (configLoader as Flow<Any?>).map { storedLines((it as Registry).get(key)) }.distinctUntilChanged()

private suspend fun AppSettings.storeLines(key: PreferenceKey, items: Collection<String>) {
    store.invokeWithContext({ prefs: Any?, _: Any? ->
        val edit = prefs as PreferenceStore
        if (items.isEmpty()) edit.remove(key) else edit.set(key, items.joinToString("\n"))
        Unit
    })
}

/** The pinned chats' keys. */
val ChatViewModel.pinnedChats: Flow<Set<String>> get() = settings.lines(pinnedKey).map { it.toSet() }

/** The chats in the order the user set (empty: newest first). */
val ChatViewModel.chatSequence: Flow<List<String>> get() = settings.lines(sequenceKey)

/** Pins or unpins a chat (the row's pin action, SwitchTask 0, and the options sheet). */
fun ChatViewModel.setPinned(chatKey: String, pinned: Boolean) {
    viewModelScope.launch {
        pinLock.withLock {
            val current = pinnedChats.first()
            settings.storeLines(pinnedKey, if (pinned) current + chatKey else current - chatKey)
        }
    }
}

/** Keeps the order the rows were moved into (ChatViewModelTask 0, after LambdaDispatcher 1's move). */
suspend fun ChatViewModel.saveChatSequence(ids: List<String>) = settings.storeLines(sequenceKey, ids)

/** Mutes a chat's mentions too (a muted chat still notifies a mention unless they are muted: NotifyService). */
fun ChatViewModel.setMentionsMuted(chatKey: String, muted: Boolean) {
    viewModelScope.launch { settings.setMentionsMuted(chatKey, muted) }
}

/** The muted chats (flagged-key set 0, ChatViewModelBase.setMuted) and those with their mentions muted too (set 1). */
val ChatViewModel.mutedChatKeys: Flow<Set<String>> get() = settings.setting0 as Flow<Set<String>>
val ChatViewModel.mentionMutedChatKeys: Flow<Set<String>> get() = settings.setting1 as Flow<Set<String>>

/** What the chat list is made of, for the account self (its key decides which messages count as unread). */
fun ChatViewModel.chatBundle(self: String): Flow<ProfileBundle> {
    val db = container.db
    val groups = aj0.A(db, arrayOf("groups"), { connection: Any? ->
        ChatSql.rows(connection, "SELECT id, name, picture, admin, epoch, createdAt, `left` FROM groups", emptyList()) {
            RelayState(it.getText(0), it.getText(1), ChatSql.text(it, 2), it.getText(3), it.getLong(4).toInt(), it.getLong(5), it.getLong(6) != 0L)
        }
    }) as Flow<List<RelayState>>
    // A chat's newest message (DatabaseQueryDispatcher 23's query).
    val lastMessages = aj0.A(db, arrayOf("messages"), { connection: Any? ->
        ChatSql.rows(connection, "SELECT * FROM messages WHERE id IN (SELECT id FROM messages m WHERE createdAt = (SELECT MAX(createdAt) FROM messages WHERE chatId = m.chatId)) GROUP BY chatId", emptyList()) {
            MessageRow(
                it.getText(0), it.getText(1), it.getText(2), it.getText(3), it.getText(4), it.getText(5),
                if (it.isNull(6)) null else it.getLong(6).toInt(), it.getLong(7), ChatSql.text(it, 8), ChatSql.text(it, 9),
                ChatSql.text(it, 10), if (it.isNull(11)) null else it.getLong(11), ChatSql.text(it, 12), ChatSql.text(it, 13), ChatSql.text(it, 14),
            )
        }
    }) as Flow<List<MessageRow>>
    val unread = aj0.A(db, arrayOf("messages", "chat_state"), DbQueryFunction(self, 10)) as Flow<List<UnreadCount>>
    // The direct chats (DatabaseQueryDispatcher 25's query).
    val dmKeys = aj0.A(db, arrayOf("messages"), { connection: Any? ->
        ChatSql.rows(connection, "SELECT DISTINCT chatId FROM messages WHERE chatType = 'dm'", emptyList()) { it.getText(0) }
    }) as Flow<List<String>>
    return combine(groups, lastMessages, unread, dmKeys, profileRows()) { g, m, u, d, p -> ProfileBundle(g, m, u, d, p) }
}

/** The profile rows, again whenever the table changes: the chat list and a direct chat's header name keys from them. */
fun ChatViewModel.profileRows(): Flow<List<ProfileRow>> = aj0.A(container.db, arrayOf("profiles"), { connection: Any? ->
    ChatSql.rows(connection, "SELECT updatedAt, pubkey, name, displayName, picture, nip05 FROM profiles", emptyList()) {
        ProfileRow(it.getLong(0), it.getText(1), ChatSql.text(it, 2), ChatSql.text(it, 3), ChatSql.text(it, 4), ChatSql.text(it, 5))
    }
}) as Flow<List<ProfileRow>>

/**
 * The chat screen's header row state (ComposableLambda2 kind 3 reads it as a DmState). A group's is observeHeader's; a
 * direct chat's is ProfileFetchCoroutine kind 0's ProfileState over the profile rows, built again as observeHeader's value
 * changes: the peer's name (else its npub's start, and a key without a row asks for its profile), picture and short key.
 */
fun ChatViewModel.chatHeader(chatId: String): Flow<*> {
    if (!chatId.startsWith("dm:")) return observeHeader(chatId)
    val build = ProfileFetchCoroutine(this, chatId.removePrefix("dm:"), chatId, null)
    return combine(profileRows(), observeHeader(chatId)) { rows, header ->
        suspendCoroutineUninterceptedOrReturn<Any?> { build.invoke(rows, header, it) }
    }
}

/**
 * The home route's chats for the account self: pinned first, then in the user's order, then the newest. The order as the
 * row moves read it (ChatMediaEntry: key, pinned) is kept in sharedMedia's state.
 */
fun ChatViewModel.homeChats(self: String): Flow<List<NullableLongItem>> {
    val build = ProfileFetchCoroutine(this, self, null)
    val cleared = container.chatSyncManager.chatClears.markers(self)
    val items = combine(chatBundle(self), cleared) { bundle, markers ->
        suspendCoroutineUninterceptedOrReturn<Any?> { build.invoke(bundle, markers, it) } as List<NullableLongItem>
    }
    return combine(items, pinnedChats, chatSequence) { list, pinned, sequence ->
        val ordered = ComposeUtils.sortByKeyPresence(HashMap(sequence.withIndex().associate { it.value to it.index }), list) as List<NullableLongItem>
        ordered.filter { it.key in pinned } + ordered.filterNot { it.key in pinned }
    }.onEach { list ->
        val pinned = pinnedChats.first()
        sharedMedia.state.value = list.map { ChatMediaEntry(it.key, it.key in pinned) }
    }
}

/** The options sheet's actions for a row (ComposeBlock 3): pin or unpin, reset the order once one is set, delete. */
fun chatActions(entry: ChatEntry, ordered: Boolean): List<ChatAction> =
    listOfNotNull(if (entry.k) ChatAction.UNPIN else ChatAction.PIN, if (ordered) ChatAction.RESET_ORDER else null, ChatAction.DELETE)

/** The options sheet's handler (StateMachine 4 hands it the picked ChatAction) for the chat chatKey. */
class ChatActionHandler(private val viewModel: ChatViewModel, private val chatKey: String) : ActionHandler2 {
    override fun invoke(p1: Any?): Any? {
        when (p1 as ChatAction) {
            ChatAction.PIN -> viewModel.setPinned(chatKey, true)
            ChatAction.UNPIN -> viewModel.setPinned(chatKey, false)
            ChatAction.RESET_ORDER -> viewModel.viewModelScope.launch { viewModel.saveChatSequence(emptyList()) }
            // A local delete: the chat leaves the list until a newer message comes (ChatSyncManager.clearChat).
            ChatAction.DELETE -> viewModel.viewModelScope.launch { viewModel.container.chatSyncManager.clearChat(chatKey) }
        }
        return Unit
    }
}

/** The row's pin action (SwitchTask 0 calls it with the chat's key and whether to pin). */
class PinChatCallback(private val viewModel: ChatViewModel) : uq1 {
    override fun g(p1: Any?, p2: Any?): Any? {
        viewModel.setPinned(p1 as String, p2 as Boolean)
        return Unit
    }
}
