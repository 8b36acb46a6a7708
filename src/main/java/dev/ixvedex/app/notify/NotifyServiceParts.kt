package dev.ixvedex.app.notify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.AppServices
import unnamed.ChangeListener
import unnamed.DirectItem
import unnamed.DmMessage
import unnamed.Event2
import unnamed.GroupChatMessage
import unnamed.MiniApp
import unnamed.NostrEvent2
import unnamed.NostrFilter
import unnamed.NotifyItem
import unnamed.NotifyStateRow
import unnamed.ParseResult
import unnamed.PresetStore
import unnamed.StoredGroup
import unnamed.follow

// The members NotifyService reads under other spellings than their classes give them.

/** A group message's kind is its type ("media", "miniapp", ...). */
val GroupChatMessage.kind: String get() = type

/** Its text. */
val GroupChatMessage.content: String get() = text

/** Its mention tags (what MentionFormatter.mentions checks for the own key). */
val GroupChatMessage.tags: List<*> get() = mentions

/** Its event id. */
val GroupChatMessage.id: String get() = eventId

/** The mini app it shares, if any. */
val GroupChatMessage.miniApp: MiniApp? get() = miniapp

/** A mini app's title is its name. */
val MiniApp.title: String get() = name

/** An unknown item's event is a Nostr event (Event2 is a merged name): its id and creation time. */
val Event2.id: String get() = (this as Any as NostrEvent2).id

val Event2.createdAt: Long get() = (this as Any as NostrEvent2).createdAt

// ---- the container's members NotifyService's sync reads ----

/** The account's DM inbox relays (kind 10050, else 10002) looked up and kept in the relay pool ("dm-inbox"). */
suspend fun AppServices.syncInbox(pubkey: String) {
    getDmMessenger().fetchInbox(pubkey, emptyList())
}

/**
 * The gift wraps (kind 1059) sent to the account as the relays deliver them: each one the DM
 * messenger opens to a chat message is a DirectItem, live when the sync meets it for the first time
 * (as a group item is new to its chat): see [meet]. The relays hand on the stored wraps first, so a
 * message written while no sync listened is live when it comes; NotifyService's day window keeps the
 * old ones quiet. The group sync engine is not in the tree, so no group items come; wraps it cannot
 * open are not reported.
 */
fun AppServices.notifyItems(pubkey: String): Flow<NotifyItem> = flow {
    emitAll(
        getRelayPool().follow(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(pubkey)))))
            .mapNotNull { wrap ->
                (getDmMessenger().parseIncoming(wrap) as? ParseResult.Ok)?.let { DirectItem(it.message, meet(it.message)) }
            },
    )
}

/**
 * Whether the sync meets [message] for the first time: it is not older than the last message met in
 * its chat, nor that message itself (the chat's notify_state row, under NotifyService's tag "dm:peer"),
 * and it then becomes that row. Met ones stay met across restarts, muted and open chats included.
 */
private suspend fun AppServices.meet(message: DmMessage): Boolean {
    val tag = "dm:${message.peerPubkey.lowercase()}"
    val last = db.notifyStateDao().find(tag)
    if (last != null && (message.createdAt < last.lastNotifiedAt || message.id == last.lastNotifiedId)) return false
    db.notifyStateDao().upsert(NotifyStateRow(message.createdAt, tag, message.id))
    return true
}

/** The stored (classic) groups (AppServices.groupStore): the groups NotifyService loads and starts. */
val AppServices.groups: PresetStore get() = groupStore.value as PresetStore

/** The group cache NotifyService names a group by: the stored groups. */
val AppServices.groupCache: PresetStore get() = groups

/** The group directory (store, refresh, entries): the stored groups too. */
val AppServices.groupDirectory: PresetStore get() = groups

@Suppress("UNCHECKED_CAST")
val PresetStore.groupMap: StateFlow<Map<String, StoredGroup>> get() = presets as StateFlow<Map<String, StoredGroup>>

/**
 * The joined groups: the store read every stored group from its file when it opened, so the ids
 * need no more loading here.
 */
fun PresetStore.load(ids: Set<String>) = Unit

/** Starts the groups' sync: the classic groups' relay engine is not in the tree, so nothing runs. */
fun PresetStore.start() = Unit

fun PresetStore.get(groupId: String): StoredGroup? = findPreset(groupId)

fun PresetStore.find(groupId: String): StoredGroup? = findPreset(groupId)

val PresetStore.store: PresetStore get() = this

/** Calls onChange after each saved group (the store's change listener; one watcher at a time). */
fun PresetStore.watch(pubkey: String, onChange: () -> Unit) {
    changeListener = ChangeListener { onChange() }
}

/** The directory's entries follow the store's map: nothing to fetch again. */
fun PresetStore.refresh() = Unit

/** The stored groups, in load order, each time the map changes. */
fun PresetStore.entries(): Flow<List<StoredGroup>> = groupMap.map { it.values.toList() }

val StoredGroup.id: String get() = groupId
