package unnamed

import dev.ixvedex.app.marmot.MarmotGroupsFactory
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The facade's Marmot provider (activeProvider): for each signed-in account, MarmotGroupsFactory's ChatSyncService
 * over the account's source (the container's relay pool, signer, Relays setting and DM messenger), running into the
 * facade's store until the account changes; Welcomes the DM messenger opens are handed to it. None signed in, none.
 */
fun ChatSyncManager.followMarmotAccount(services: AppServices) {
    coroutineScope.launch {
        (services.settings.publicKey as Flow<*>).distinctUntilChanged().collectLatest { key ->
            activeProvider = null
            services.marmotProvider.value = null
            if (key !is String || key.isBlank()) return@collectLatest
            val messenger = services.getDmMessenger()
            val keys = KeyStore(SecureStore(services.context.getSharedPreferences("marmot_keys", android.content.Context.MODE_PRIVATE)))
            val extra = ExtraData(coroutineScope, java.io.File(services.context.filesDir, "marmot"), keys) { rumor, sender, recipient ->
                messenger.sendEncrypted(rumor, sender, recipient)
            }
            extra.media = blossom
            val source = MarmotSource(key.lowercase(), services.getRelayPool(), services.getSigner(), services::loadRelays,
                ChatStore.Profiles(::Profile), services.getProfileSearch().chat, extra)
            val provider = MarmotGroupsFactory.INSTANCE.create(source, FileSystem.SYSTEM)
            activeProvider = provider
            services.marmotProvider.value = provider
            messenger.updateHandler = UpdateHandler { provider.onEvent(it) }
            provider.run(ProviderStore(this@followMarmotAccount))
        }
    }
}

private val providers = java.util.WeakHashMap<AppServices, MutableStateFlow<ChatProvider?>>()

/** The running Marmot provider of the container's signed-in account (the facade's activeProvider), as it changes. */
val AppServices.marmotProvider: MutableStateFlow<ChatProvider?>
    get() = synchronized(providers) { providers.getOrPut(this) { MutableStateFlow(null) } }

/** The about screen's chat backend (chatProvider, whose KeyPackage status it shows) follows the account's Marmot provider. */
fun CallController.followChatProvider() {
    viewModelScope.launch {
        services.marmotProvider.collect { chatProvider = it }
    }
}

// ---- the about screen's Marmot section (AppUtils2.MarketDetails): the KeyPackage status and its refresh ----

/** Runs one of the section's provider actions (SignalingContinuation 1: the status, RequestLambda 1: the refresh): its text. */
private suspend fun runAction(action: ActionHandler2?): String? =
    action?.let { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> it.invoke(continuation) } as String? }

/** MarketDetails' load effect (j55 0): the provider's status (running, KeyPackage) shown. */
suspend fun showKeyPackageStatus(actions: SdpResultObserver, value: vm3) {
    runAction(actions.onCreateCallback)?.let { value.setValue(it) }
}

/** MarketDetails' refresh (pb0 12): busy while a fresh KeyPackage is published, then its message and the status again. */
fun refreshKeyPackage(scope: CoroutineScope, busy: vm3, actions: SdpResultObserver, value: vm3) {
    busy.setValue(true)
    scope.launch {
        try {
            val message = runAction(actions.onSetCallback)
            val status = runAction(actions.onCreateCallback)
            value.setValue(listOfNotNull(message, status).joinToString("\n\n"))
        } finally {
            busy.setValue(false)
        }
    }
}

/** MarketDetails' second button (c55 0): the status read again. */
fun reloadKeyPackageStatus(scope: CoroutineScope, actions: SdpResultObserver, value: vm3) {
    scope.launch { showKeyPackageStatus(actions, value) }
}
