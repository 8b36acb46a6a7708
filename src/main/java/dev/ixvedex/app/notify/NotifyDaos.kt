package dev.ixvedex.app.notify

import unnamed.BoundAction
import unnamed.DbQueryFunction
import unnamed.NotifyStateRow
import unnamed.ProfileRow
import unnamed.ReactionDao
import unnamed.RequestContext
import unnamed.RoomHelpers

// The DAO calls NotifyService makes: the stored notify state of a chat, and a profile by pubkey
// (the tree's queries 16 and 19 of DbQueryFunction), and the notify-state write.

suspend fun RequestContext.find(chatId: String): NotifyStateRow? =
    RoomHelpers.performSuspending(context, true, false, DbQueryFunction(chatId, 16)) as NotifyStateRow?

suspend fun RequestContext.upsert(row: NotifyStateRow) {
    // BoundAction's default kind: the row goes through the DAO's notify-state adapter.
    RoomHelpers.performSuspending(context, false, true, BoundAction(29, this, row))
}

suspend fun ReactionDao.find(pubkey: String): ProfileRow? =
    RoomHelpers.performSuspending(db, true, false, DbQueryFunction(pubkey, 19)) as ProfileRow?
