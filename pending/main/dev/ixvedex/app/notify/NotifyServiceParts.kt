package dev.ixvedex.app.notify

import unnamed.Event2
import unnamed.GroupChatMessage
import unnamed.MiniApp
import unnamed.NostrEvent2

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
