/*
 * Keeps a reaction row in the cache database unless the stored copy is newer. It looks up the row
 * by key, author and emoji, then writes only if no row is stored or the stored updatedAt is not
 * later. An UpsertContinuation carries progress across suspensions: label 0 starts the lookup, 1
 * resumes after it, and 2 resumes after the write.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EntryResolver(
    val database: CacheDatabase,
) {
    val ring: PairRing = PairRing(9)

    companion object {
        @JvmStatic
        fun upsert(resolver: EntryResolver, entry: ReactionRow, continuation: Continuation<Any?>): Any? {
            // A frame with the high bit set in its label is being resumed and is reused.
            val frame = if (continuation is UpsertContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // Clearing the high bit restores the real label, so the when below resumes at the
                // right step.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                UpsertContinuation(resolver, continuation)
            }
            var result = frame.result
            var owner = resolver
            var row = entry
            when (frame.label) {
                0 -> {
                    ResultUtils.throwIfFailed(result)
                    val key = row.key
                    val author = row.author
                    val emoji = row.emoji
                    frame.resolver = owner
                    frame.entry = row
                    frame.label = 1
                    result = BitmapSaver.perform(frame, QueryBlock(key, author, emoji, 19), owner.database, true, false)
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    // The locals were lost when the lookup suspended, so the row and resolver
                    // saved on the frame are reloaded.
                    row = frame.entry!!
                    owner = frame.resolver!!
                    ResultUtils.throwIfFailed(result)
                }
                2 -> {
                    ResultUtils.throwIfFailed(result)
                    return Unit
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A null result means nothing is stored. Equal times still write: stored 100 against
            // incoming 100 passes the test below.
            val stored = result as ReactionRow?
            // Write only when nothing is stored yet or the stored row is not newer.
            if (stored == null || stored.updatedAt <= row.updatedAt) {
                // The saved fields are cleared before the write. Once it resumes, label 2 only
                // rethrows a failure or returns Unit.
                frame.resolver = null
                frame.entry = null
                frame.label = 2
                val written = BitmapSaver.perform(frame, UpsertBlock(4, owner, row), owner.database, false, true)
                if (written === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
        }
    }
}
