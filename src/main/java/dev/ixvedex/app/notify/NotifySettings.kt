package dev.ixvedex.app.notify

import kotlinx.coroutines.flow.Flow
import unnamed.AppSettings
import unnamed.publicKey

// The settings NotifyService reads, by the names it reads them (db3). The tree does not say which
// numbered view each is; each has its own slot, read and written under one key (see SettingsJoins).

/** The signed-in public key (hex), null when none: AppSettings' publicKey. */
@Suppress("UNCHECKED_CAST")
val AppSettings.selfPubkey: Flow<String?> get() = publicKey as Flow<String?>

/** The muted chats: flagged-key set 0 (`setStringBool(chatId, muted)`). */
@Suppress("UNCHECKED_CAST")
val AppSettings.mutedChats: Flow<Set<String>> get() = setting0 as Flow<Set<String>>

/** The chats whose mentions are muted too: flagged-key set 1 (`setMentionsMuted(chatId, muted)`). */
@Suppress("UNCHECKED_CAST")
val AppSettings.mutedMentions: Flow<Set<String>> get() = setting1 as Flow<Set<String>>

/** The joined groups: set 0 (`replaceSet(ids)`). */
@Suppress("UNCHECKED_CAST")
val AppSettings.joinedGroups: Flow<Set<String>> get() = field0 as Flow<Set<String>>
