@file:JvmName("WalletViewModelParts")
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// WalletViewModel's launched blocks and the task its start runs against.

/** The wallet screen's refresh (SuspendAction 18): the wallet read back from the relays (NIP-60) while isRefreshing is up. */
suspend fun refreshWallet(model: WalletViewModel) {
    @Suppress("UNCHECKED_CAST")
    val flag = model.isRefreshing as MutableStateFlow<Any?>
    flag.value = true
    try {
        model.walletRepository.restoreOrCreate(null)
    } finally {
        flag.value = false
    }
}

/**
 * The model as DeferredTaskCoroutine's task (kind 0, run when the model is made): isSyncing is the
 * busy flag, and the refresh reads the wallet back from the relays (NIP-60).
 */
class WalletZone(private val model: WalletViewModel) : ZoneTask {
    @Suppress("UNCHECKED_CAST")
    override val busy: MutableStateFlow<Boolean> get() = model.isSyncing as MutableStateFlow<Boolean>

    override val store: ZoneTask.Store = object : ZoneTask.Store {
        override suspend fun refresh() {
            model.walletRepository.restoreOrCreate(null)
        }

        override suspend fun fetch(key: String): Any? = throw UnsupportedOperationException("the wallet has no keyed fetch")

        override suspend fun query(key: String): Any? = throw UnsupportedOperationException("the wallet has no keyed query")
    }

    override val server: ZoneTask.Server get() = throw UnsupportedOperationException("the wallet has no server")
}

/**
 * The uiState transform (kind 3) of the loaded config and the wallet's relay setting: the relays the wallet screen
 * asks for mint recommendations (MintDiscovery), as ws(s) URLs in the setting's order (the screen falls back to the
 * Relays setting when there are none).
 */
class FlowTransform(@JvmField val kind: Int, completion: Any?, @JvmField val arity: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(config: Any?, relays: Any?): Any? =
        ((relays as? Iterable<*>)?.toList() ?: emptyList<Any?>()).map { it.toString().trim() }.filter { it.startsWith("wss://") || it.startsWith("ws://") }.distinct()
}

/** The model's second start block (kind 7). Its body is not in the tree: it does nothing. */
class WalletLaunchTask(private val model: WalletViewModel, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
