package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The container's mute list (NIP-51 kind 10000 over the relay pool, signed and NIP-44 encrypted by the account's
// signer) and the mute toggle's change of it.

/** The container's one mute list syncer: the account's signer, the relay pool over the Relays setting; no stored copies. */
fun AppServices.makeMuteListSyncer(): MuteListSyncer =
    MuteListSyncer(getSigner(), PoolApiClient(getRelayPool(), ::loadRelays)) { emptyList() }

/** While an account is signed in, its mute list is read from the relays (the messages of muted users stay hidden from the start). */
fun AppServices.followMuteList() {
    scope.launch {
        settings.publicKey.collectLatest { key -> if (key is String && key.isNotBlank()) getMuteList().isListed() }
    }
}

/** Mutes (a private ["p", pubkey] entry, once) or unmutes (every entry of the pubkey) and publishes the list when it changed. */
suspend fun MuteListSyncer.setMuted(pubkey: String, mute: Boolean): SyncResult {
    val key = pubkey.lowercase(Locale.ROOT)
    val matches = { tag: List<String> -> tag.size >= 2 && tag[0] == "p" && tag[1].equals(key, ignoreCase = true) }
    return sync { state ->
        when {
            !mute -> state.copy(publicEntries = state.publicEntries.filterNot(matches), privateEntries = state.privateEntries.filterNot(matches))
            (state.publicEntries + state.privateEntries).any(matches) -> state
            else -> state.copy(privateEntries = state.privateEntries + listOf(listOf("p", key)))
        }
    }
}

/** The mute toggle's click (np2): busy while the change runs, then onResult gets the SyncResult (or the failure). */
fun MuteListSyncer.launchMuteToggle(scope: CoroutineScope, busy: vm3, onResult: qq1, pubkey: String, muted: Boolean) {
    busy.value = true
    scope.launch {
        try {
            onResult.j(runCatching { setMuted(pubkey, !muted) }.getOrElse { it })
        } finally {
            busy.value = false
        }
    }
}

/**
 * The mute list's change that the first commit's ModalActionTask (remove buttons, pp2) and MultiActionCallback (add by
 * pubkey) launch through ComposeHelpers.startLoading: kind 0 unmutes the pubkey key, 1 drops the word key, 2 mutes the
 * pubkey key, and publishes; a result other than changed or unchanged fails with its name (the launch shows it as error).
 */
open class MuteListSyncTask(private val syncer: MuteListSyncer, private val key: String, completion: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val result = when (kind) {
            0 -> syncer.setMuted(key, false)
            1 -> syncer.sync { state ->
                val word = { tag: List<String> -> tag.size >= 2 && tag[0] == "word" && tag[1] == key }
                state.copy(publicEntries = state.publicEntries.filterNot(word), privateEntries = state.privateEntries.filterNot(word))
            }
            else -> syncer.setMuted(key, true)
        }
        check(result == SyncResult.CHANGED || result == SyncResult.UNCHANGED) { result.toString() }
    }
}

/** MultiActionCallback's name for MuteListSyncTask (kind 2: mute the typed pubkey). */
class SyncerTask(syncer: MuteListSyncer, key: String, completion: Any?, kind: Int) : MuteListSyncTask(syncer, key, completion, kind)

/** The mute list screen's load effect (nb 9): reads the list from the relays, then clears loading and syncing. */
suspend fun MuteListSyncer.loadForScreen(syncing: vm3, loading: vm3) {
    try {
        isListed()
    } finally {
        loading.value = false
        syncing.value = false
    }
}
