package unnamed

import android.content.Context
import android.os.Handler
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// NotifyEventDispatcher's names: the objects its cases read (its frames are the *Continuation classes beside it).
// Nothing in the tree constructs the dispatcher; where no caller, name or neighbour tells what a member does, it
// throws ("body not in the tree") when reached.

/** The sync manager's event handling as onEvent calls it. */
interface ChatSyncManagerCallbacks {
    fun handle(event: NostrEvent2?, continuation: Continuation<Any?>): Any?
}

/** The sync manager's error sink: not in the tree. */
val ChatSyncManager.errors: ErrorSink
    get() = throw UnsupportedOperationException("ChatSyncManager.errors: body not in the tree")

/** The sync manager's lock of a sync request: not in the tree. */
val ChatSyncManager.lock: Any
    get() = throw UnsupportedOperationException("ChatSyncManager.lock: body not in the tree")

/** Clearing the sync manager when no account is signed in: not in the tree. */
fun ChatSyncManager.clear() {
    throw UnsupportedOperationException("ChatSyncManager.clear: body not in the tree")
}

/** The client of an account session: its sync manager. */
class SessionClient(@JvmField val manager: Any)

/** The repository of an account session: the contacts and whether the account is ready. */
class SessionRepository(@JvmField val contacts: Flow<*>, @JvmField val ready: Flow<Boolean>)

/** What onAccountChanged works on (nothing in the tree starts it; its parts are set by whoever would). */
class AccountSession() {
    lateinit var context: Context
    lateinit var selection: AtomicReference<Any?>
    lateinit var loading: MutableFlow
    lateinit var client: SessionClient
    lateinit var store: ItemStore
    lateinit var repository: SessionRepository

    // --- RumorBuilder's role: the signed-in account whose key authors the rumors it builds ---
    lateinit var account: SessionAccount

    /** The session of the account alone, as a Marmot group's reactions are built (MarmotSession). */
    constructor(account: SessionAccount) : this() {
        this.account = account
    }
}

/** ItemStore.replaceAll (the first contacts value): not in the tree. */
fun ItemStore.replaceAll(items: List<*>) {
    throw UnsupportedOperationException("ItemStore.replaceAll: body not in the tree")
}

/** ItemStore.refresh: not in the tree. */
fun ItemStore.refresh() {
    throw UnsupportedOperationException("ItemStore.refresh: body not in the tree")
}

/** The action a sync request of the session runs (kind: the merged class's case). */
class SessionAction(@JvmField val kind: Int, @JvmField val client: Any?)

/** A sync request of an account, run under the manager's lock (variant: the merged class's case). */
class SyncRequest(
    @JvmField val accountId: String,
    @JvmField val manager: Any?,
    @JvmField val action: SessionAction,
    @JvmField val variant: Int,
) : Runnable {
    override fun run() {
        throw UnsupportedOperationException("SyncRequest $variant: body not in the tree")
    }
}

/** An account job onAccountChanged launches (variant: the merged lambda's case). */
class AccountTask(
    @JvmField val session: AccountSession,
    @JvmField val accountId: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("AccountTask $variant: body not in the tree")
}

/** The other account job onAccountChanged launches (variant: the merged lambda's case). */
class SharedTask(
    @JvmField val session: AccountSession,
    @JvmField val accountId: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("SharedTask $variant: body not in the tree")
}

/** A selection flow's state (the flow itself). */
val MutableStateFlow<Any?>.state: MutableStateFlow<Any?>
    get() = this

/** The contact the chat view shows for the selection: not in the tree. */
val ChatViewModel.current: MutableFlow
    get() = throw UnsupportedOperationException("ChatViewModel.current: body not in the tree")

/** The chat view's log overlay: not in the tree. */
val ChatViewModel.overlay: LogOverlay?
    get() = throw UnsupportedOperationException("ChatViewModel.overlay: body not in the tree")

/** Finding a contact by id: not in the tree. */
fun CallHub.find(id: String): Any? = throw UnsupportedOperationException("CallHub.find: body not in the tree")

/** A present value (ContactMatcher.EMPTY_BOX is the absent one). */
fun ContactMatcher.Companion.wrap(value: Any?): OptionalBox = OptionalBox(value)

/** A log line: its time and text. */
class LogEntry(@JvmField val timestamp: Long, @JvmField val text: String)

/** An overlay showing log lines, posted on its handler. */
class LogOverlay(@JvmField val handler: Handler)

/** Shows one formatted log line on the overlay (variant: the merged runnable's case). */
class OverlayMessage(@JvmField val overlay: LogOverlay, @JvmField val line: String, @JvmField val variant: Int) : Runnable {
    override fun run() {
        throw UnsupportedOperationException("OverlayMessage $variant: body not in the tree")
    }
}

/** A relay's new status for the connection's updates. */
class RelayUpdate(@JvmField val url: String, @JvmField val status: RelayStatus)

/** The updates channel: send with the caller's continuation first. */
interface RelayUpdates {
    fun send(continuation: Continuation<Any?>, update: RelayUpdate): Any?
}

/** A connection with its updates channel. */
abstract class ConnectionBase {
    abstract val updates: RelayUpdates
}

/** The connection whose relay statuses emit's case 9 forwards. */
abstract class Connection2 : ConnectionBase()
