@file:JvmName("RelayEditing")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// RelayListContent's actions: relays picked from an account's relay list (NIP-65, kind 10002) or a typed key's.

/** A relay of a list: a RelayEntry's URL, or the URL itself. */
fun urlOf(relay: Any?): String = (relay as? RelayEntry)?.url ?: relay.toString()

/** chosen with the relays it lacks added, in order. */
fun withAll(chosen: List<*>, relays: List<*>): List<String> =
    (chosen.map { it.toString() } + relays.map { urlOf(it) }).distinct()

/**
 * The typed key's relay list: the relays not known yet join the chosen ones, labelled with the key's shortened npub, and
 * the field clears; a key that does not decode, or has no new relays, shows why in the field's error.
 */
fun importFromKey(viewModel: ChatViewModel, key: String, known: Set<*>, error: vm3, relayUrls: vm3, labels: vm3, input: vm3) {
    val hex = runCatching { KeyCodec.decode(key.trim()) }.getOrNull()
    if (hex == null) {
        error.setValue(ChatStrings.invalidKeyError.get())
        return
    }
    viewModel.viewModelScope.launch {
        val entries = withContext(Dispatchers.IO) { viewModel.container.getProfileSearch().profile(hex) }
        val added = entries.map { it.url }.filter { it !in known }
        if (added.isEmpty()) {
            error.setValue(ChatStrings.noRelays.get())
            return@launch
        }
        relayUrls.setValue(withAll(relayUrls.getValue() as List<*>, added))
        labels.setValue((labels.getValue() as Map<*, *>) + added.associateWith { Exceptions.abbreviatePubkey(hex) })
        input.setValue("")
    }
}
