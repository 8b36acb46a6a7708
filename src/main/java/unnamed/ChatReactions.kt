package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One chat's reactions as CoroutineBlock2 variant 4 sends them (its ContactsController): the account is the view
 * model's signed-in key, the known custom emojis its emoji map, the failure notice goes to the chat screen's notices
 * (the view model's file events), and the reaction goes out through the chat facade's sendReaction (a DM, a classic
 * group or a Marmot group; an existing own reaction with that emoji is taken back).
 */
class ChatReactions(viewModel: ChatViewModel, chatId: String) : ContactsController {
    @Suppress("UNCHECKED_CAST")
    override val messages: MutableSharedFlow<Any?> = viewModel.file as MutableSharedFlow<Any?>

    override val clientHolder: ContactsController.Clients = object : ContactsController.Clients {
        override val repository: Any? = ChatReactionSender(viewModel.container.getChatSyncManager(), chatId)
    }

    override val selectedAccount: ContactsController.Account = object : ContactsController.Account {
        override val state: kb5 = StateFlowValue(viewModel.currentPubkey)
    }

    override val emojiMap: kb5 = StateFlowValue(viewModel.typingState)
}

/** A StateFlow's current value as the state CoroutineBlock2 reads. */
private class StateFlowValue(private val flow: StateFlow<*>) : kb5 {
    override fun getValue(): Any? = flow.value
}

/** The chat facade as variant 4's repository: its sendReaction in this chat (the event's author is not needed there). */
private class ChatReactionSender(private val sync: ChatSyncManager, private val chatId: String) : NostrRepository {
    @Suppress("UNCHECKED_CAST")
    override fun sendReaction(continuation: Continuation<*>, account: String, eventId: String?, author: String?, content: String?, emojiTags: Map<*, *>): Any? =
        (suspend { sync.sendReaction(account, chatId, eventId!!, content!!, emojiTags.entries.associate { it.key.toString() to it.value.toString() }) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    // A chat's reactions have no feed or lists of their own.
    override val feedState: NostrRepository.FeedState get() = throw IllegalStateException("a chat has no feed")
    override val feedCache: NostrRepository.FeedCache get() = throw IllegalStateException("a chat has no feed")

    override fun publishList(name: String?, items: List<*>?, continuation: Continuation<*>): Any? = throw IllegalStateException("a chat has no lists")
}
