package unnamed

import dev.ixvedex.app.marmot.MarmotGroupsFactory
import kotlinx.coroutines.flow.Flow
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
            if (key !is String || key.isBlank()) return@collectLatest
            val messenger = services.getDmMessenger()
            val extra = ExtraData(coroutineScope) { rumor, sender, recipient -> messenger.sendEncrypted(rumor, sender, recipient) }
            extra.media = blossom
            val source = MarmotSource(key.lowercase(), services.getRelayPool(), services.getSigner(), services::loadRelays,
                ChatStore.Profiles(::Profile), services.getProfileSearch().chat, extra)
            val provider = MarmotGroupsFactory.INSTANCE.create(source, FileSystem.SYSTEM)
            activeProvider = provider
            messenger.updateHandler = UpdateHandler { provider.onEvent(it) }
            provider.run(ProviderStore(this@followMarmotAccount))
        }
    }
}
