package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

// The account's incoming direct messages: the tree's sync engine that stored them is not in it (its refresh
// body, LaunchBlock 4, throws); this is the facade's session for one user (currentUserId / refreshJob, which
// resetState ends).

/**
 * Follows the gift wraps (kind 1059) the relays hold for the user: each one the DM messenger opens to a chat
 * message is stored under its DM chat (the chat screen reads it there; a copy already stored is not added
 * again). A relay the pool gains meanwhile is asked too (RelayPool.follow). A call for the user already followed does
 * nothing.
 */
fun ChatSyncManager.followDirectMessages(pubkey: String) {
    val user = pubkey.lowercase(Locale.ROOT)
    synchronized(stateLock) {
        if (currentUserId == user && refreshJob?.isActive == true) return
        refreshJob?.cancel()
        currentUserId = user
        refreshJob = coroutineScope.launch {
            eventBus.follow(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(user))))).collect { wrap ->
                val parsed = mediaManager.parseIncoming(wrap)
                if (parsed is ParseResult.Ok) storeDmMessage(parsed.message, user)
            }
        }
    }
}

/**
 * The signed-in key (settings) decides whose messages are followed: none signed in, none followed. The group engines'
 * subscriptions ask the relays known when they start: while an account is followed, a change of the stored Relays
 * setting (list 2) has them ask again (the classic groups' resubscribe, the Marmot provider's refreshRelays).
 */
fun ChatSyncManager.followSignedInAccount(publicKey: Flow<*>) {
    coroutineScope.launch {
        publicKey.collectLatest { key -> if (key is String && key.isNotBlank()) followDirectMessages(key) else resetState() }
    }
    coroutineScope.launch {
        (appSettings.field5 as Flow<*>).distinctUntilChanged().drop(1).collect {
            if (currentUserId == null) return@collect
            networkClient.resubscribe()
            activeProvider?.refreshRelays()
        }
    }
}
