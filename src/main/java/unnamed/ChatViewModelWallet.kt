package unnamed

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

// The chat screen's view of MintWalletService (chatvm), kept apart from ChatViewModelParts.kt so that
// the parts compile while the wallet part waits.

private val walletStates = WeakHashMap<MintWalletService, MutableStateFlow<WalletAccountState>>()

/** The wallet's account state (no account until the wallet part sets one). */
val MintWalletService.state: MutableStateFlow<WalletAccountState>
    get() = synchronized(walletStates) { walletStates.getOrPut(this) { MutableStateFlow(WalletAccountState(null, emptyList())) } }
