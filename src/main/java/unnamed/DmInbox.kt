package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The account's incoming direct messages: the tree's sync engine that stored them is not in it (its refresh
// body, LaunchBlock 4, throws); this is the facade's session for one user (currentUserId / refreshJob, which
// resetState ends).

/**
 * Follows the gift wraps (kind 1059) the relays hold for the user: each one the DM messenger opens to a chat
 * message is stored under its DM chat (the chat screen reads it there; a copy already stored is not added
 * again). A call for the user already followed does nothing.
 */
fun ChatSyncManager.followDirectMessages(pubkey: String) {
    val user = pubkey.lowercase(Locale.ROOT)
    synchronized(stateLock) {
        if (currentUserId == user && refreshJob?.isActive == true) return
        refreshJob?.cancel()
        currentUserId = user
        refreshJob = coroutineScope.launch {
            eventBus.subscribe(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(user))))).collect { wrap ->
                val parsed = mediaManager.parseIncoming(wrap)
                if (parsed is ParseResult.Ok) storeDmMessage(parsed.message, user)
            }
        }
    }
}

/** The signed-in key (settings) decides whose messages are followed: none signed in, none followed. */
fun ChatSyncManager.followSignedInAccount(publicKey: Flow<*>) {
    coroutineScope.launch {
        publicKey.collectLatest { key -> if (key is String && key.isNotBlank()) followDirectMessages(key) else resetState() }
    }
}
