package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

// SearchSuspend's app roles, the members its bodies call: kind 0 names a chat (ChatService), kind 1 runs a search of
// items or of a list and reports it (SearchController). Nothing in the tree builds a SearchSuspend.

/** The chats kind 0 names: their messages' store and the names of keys (both called with their continuation). */
interface ChatService {
    val messages: ChatMessages

    /** The relay API (its transport) and the preferences ListMessagesSuspend reads. */
    val api: ChatApi
    val preferences: ChatPreferences

    fun resolveName(pubkey: String, continuation: Continuation<Any?>): Any?
}

class ChatMessages(@JvmField val store: Any?) {
    /** The newest messages and the message state, as ListMessagesSuspend combines them: bodies not in the tree. */
    fun messagesFlow(): Flow = throw UnsupportedOperationException("ChatMessages.messagesFlow: body not in the tree")

    fun stateFlow(): Flow = throw UnsupportedOperationException("ChatMessages.stateFlow: body not in the tree")
}

/** Finds a chat (a ChatLookup, null when none). */
interface MessageStore {
    /** The database the chat list's queries observe (ListMessagesSuspend). */
    val database: ChatDatabase

    fun findChat(chatId: String?, continuation: Continuation<Any?>): Any?
}

/** A chat found: whether it is, and the key that names it. */
class ChatLookup(@JvmField val found: Boolean, @JvmField val reference: String?)

/** A search of given items (ItemsRequest) or of a list (ListRequest). */
interface ItemsRequest : SearchRequest {
    val items: List<Any?>
}

interface ListRequest : SearchRequest {
    val list: SearchList
}

interface SearchList {
    val title: String
}

data class ItemQuery(val items: List<Any?>, val offset: Int)

/** How a search went (the text kind 1 shows follows the ordinal). */
enum class SearchStatus { ITEMS_SEARCHED, LIST_SEARCHED, MATCHED, NOT_SEARCHED, NO_LIST_FOUND, TIMED_OUT, FAILED }

/** The retry the prompt offers for a request whose list was not found. */
data class RetryPrompt(val request: SearchRequest, val shown: Boolean)

/** The searches (called with their continuation; each gives a SearchResult). */
interface Searcher {
    fun searchItems(option: Boolean, query: ItemQuery, continuation: Continuation<Any?>): Any?

    fun searchList(list: SearchList, query: String, option: Boolean, continuation: Continuation<Any?>): Any?
}

/** The prompt a search may leave (a RetryPrompt). */
class SearchPrompt {
    @JvmField val state = MutableStateFlow<Any?>(null)

    fun update(expected: Any?, value: Any?): Boolean = state.compareAndSet(expected, value)

    fun set(value: Any?) {
        state.value = value
    }
}

/** Where kind 1 reports a search. */
interface SearchNotices {
    fun show(text: String)
}

interface SearchController {
    val searcher: Searcher
    val prompt: SearchPrompt
    val messenger: SearchNotices
}
