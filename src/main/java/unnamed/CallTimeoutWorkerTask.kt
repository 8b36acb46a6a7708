@file:Suppress("UNCHECKED_CAST")
@file:JvmName("CallTimeoutWorkerTask")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The wallet screens' suspend lambda over CallTimeoutWorker.kt's bodies: `(model, amount, mint, updater, null)`
 * runs stateWatcher (a mint request; CoroutineTask), `(model, mint, amount, null)` runs stateUpdate (a mint quote
 * watched until paid; HtmlSandboxTask 2).
 */
class CallTimeoutWorker private constructor(
    private val kind: Int,
    private val model: WalletViewModel,
    private val amount: Long,
    private val mint: String?,
    private val updater: StateUpdater?
) : suspend (CoroutineScope) -> Any? {

    constructor(model: WalletViewModel, amount: Long, mint: String?, updater: StateUpdater, completion: Any?) :
        this(0, model, amount, mint, updater)

    constructor(model: WalletViewModel, mint: String, amount: Long, completion: Any?) :
        this(1, model, amount, mint, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            stateWatcher(model, amount, mint!!, updater!!)
        } else {
            stateUpdate(scope, model, mint!!, amount)
        }
        return Unit
    }
}

/** A mint quote being watched until paid: key = the mint, productId = the quote id, timeoutMs = the amount, version = the invoice. */
class WatchedPayment(
    @JvmField val key: String,
    @JvmField val productId: String,
    @JvmField val timeoutMs: Long,
    @JvmField val version: String?,
    @JvmField val confirmed: Boolean
)

// ---- the wallet model's members as CallTimeoutWorker.kt reads them ----

/** loading = the busy flag (isLoading). */
val WalletViewModel.loading: MutableStateFlow<Any?> get() = isLoading as MutableStateFlow<Any?>

/** repository = the wallet service. */
val WalletViewModel.repository: MintWalletService get() = walletRepository

/** messages = the message channel (eventChannel). */
val WalletViewModel.messages: EventChannel get() = eventChannel

/** pendingPayment = the watched quote (pendingState, null when none). */
val WalletViewModel.pendingPayment: MutableStateFlow<WatchedPayment?> get() = pendingState as MutableStateFlow<WatchedPayment?>

/** refresher = the model itself (refresh reloads the wallet). */
val WalletViewModel.refresher: WalletViewModel get() = this

fun WalletViewModel.refresh(ids: List<Any?>) = refresh()

/** Shows a message: emits it on the channel. */
suspend fun EventChannel.show(text: String) = (this as FlowCollector<Any?>).emit(text)

/** The quote id and the invoice of a mint quote. */
val MintQuote.productId: String get() = quote
val MintQuote.version: String? get() = request

/** Mints a paid quote: the amount, or null while unpaid. */
suspend fun MintWalletService.checkStatus(amount: Long, mint: String, quote: String): Any? = mintPaidQuote(amount, mint, quote)

/** Hands the result to the updater. */
fun StateUpdater.onResult(value: Any?): Any? = invoke(value)

// ---- handlePressInteraction: a press on a pressable node (Compose's press interactions) ----

/** PressInteraction.Release: the press ended inside the node. */
class ActiveStateEvent(@JvmField val press: Any?)

/** PressInteraction.Cancel: the press was cancelled (or never released in time). */
class InactiveStateEvent(@JvmField val press: Any?)

/** MutableInteractionSource.emit. */
suspend fun StateSink.emit(interaction: Any?) = send(interaction)

/**
 * PressGestureScope.tryAwaitRelease: true when the pointer was released, false when cancelled. Nothing in the tree
 * runs pointer input (see DragNodeSupport), so only a running gesture reaches this.
 */
suspend fun DensityWrapper.awaitResult(): Boolean =
    throw UnsupportedOperationException("press gestures need a running pointer input")

// ---- syncLoop: the classic groups' periodic sync (ChatSyncManager) ----

/** The hourly full sync: the last week's group events fetched again and old epoch secrets pruned. */
suspend fun ChatSyncManager.syncAll(refresh: Boolean) = pruneExpiredEpochs(refresh)

/** The source of the groups to sync every pass: the manager's own group store. */
val ChatSyncManager.conversationSource: ChatSyncManager get() = this

/** The stored groups with a member not yet confirmed (the ones retryPendingSync would run). */
fun ChatSyncManager.fetchConversations(refresh: Boolean): List<StoredGroup> =
    groupStore.groups.value.values.filter { group -> group.memberEntries.any { !it.confirmed } }

/** Runs the group's pending membership sync (GroupTask kind 20), as retryPendingSync does for each. */
suspend fun ChatSyncManager.syncConversation(group: StoredGroup) =
    networkClient.runForGroup(group.id, GroupTask(this, group, null, 20))
