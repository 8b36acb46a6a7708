package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The container's settings sync (SyncManager: kind 30078 "ixvedex:sync:v1", NIP-44 encrypted to the account
// by its signer): made over a settings store, the account's signer, the relay pool and the stored groups.

/** A settings sync over the given parts (the container's, or those of a new install in a test). */
fun makeSettingsSync(signer: SignerRepository, pool: RelayPool, relays: () -> List<String>, groups: DocumentStore,
        settings: AppSettings, scope: CoroutineScope): SyncManager =
    SyncManager(signer, PoolApiClient(pool, relays), groups, SettingsSyncConfig(settings),
        object : CoroutineScope2 {
            override fun getJob() = scope.coroutineContext
        }, null, null)

/** The container's settings sync, made on first use. */
fun AppServices.makeSettingsSync(): SyncManager =
    makeSettingsSync(getSigner(), getRelayPool(), ::loadRelays, PresetGroups(groupStore.value as PresetStore), settings, scope)

/**
 * While an account is signed in, its sync event is pulled (a newer one replaces the settings) and the
 * settings are pushed when they change: a change made here (not one a pull brought) is stamped with its time.
 * The key view emits on every settings write; only a changed key restarts the follow.
 */
fun AppServices.followSettingsSync() {
    scope.launch {
        settings.publicKey.distinctUntilChanged().collectLatest { key ->
            if (key !is String || key.isBlank()) return@collectLatest
            val sync = settingsSync.value as SyncManager
            sync.runSync()
            val config = SettingsSyncConfig(settings)
            config.flow.map { it.copy(updatedAt = null) }.distinctUntilChanged().drop(1).collect {
                // A pull saves its fields one by one: its steps are no change of this device's once it is done.
                sync.awaitIdle()
                if (config.flow.first().copy(updatedAt = null) != sync.lastResult?.copy(updatedAt = null)) {
                    config.changeTime.set(System.currentTimeMillis())
                    sync.rescheduleSync()
                }
            }
        }
    }
}
