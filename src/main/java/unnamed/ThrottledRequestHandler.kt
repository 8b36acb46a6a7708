/*
 * Handles each incoming FileIndexService2 item by fetching its event through the service's network
 * client. Ids already pending in the sync state are skipped, and ids with two or more recorded
 * attempts are dropped before any fetch. A NotFriend result or an admission rejection removes the
 * id from pending and releases it. An ErrorWithInfo or Empty result posts a Notice and may record
 * an attempt. An accepted event is resolved against its sender, then posted as a Receipt.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class ThrottledRequestHandler(
    val service: DmSync,
    val limiter: PreferenceStore,
    val sourceTag: String,
    val createdAt: Long,
) : FlowCollector<FileIndexService2> {
    override suspend fun emit(last: FileIndexService2) {
        // Skip events that are already pending.
        val pending = synchronized(service.syncState.lock) {
            // Pending ids are keyed by the lowercased id clipped to 32 characters, and each
            // removal below builds the key the same way.
            service.syncState.pendingIds.contains(TextLimits.clip(32, last.id.lowercase()))
        }
        if (pending) return
        val attempts = synchronized(limiter.rateLimiter.lock) {
            limiter.rateLimiter.counts[IdNormalizer.normalize(last.id)] ?: 0
        }
        // For example, a count of 1 still fetches, and one more counted failure raises it to 2,
        // which blocks later fetches.
        if (attempts >= 2) return
        val dmResult =
            try {
                service.networkClient.fetch(last)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ignored: Exception) {
                DmResult.Empty
            }
        if (dmResult !is DmResult2.Ok) {
            if (dmResult == DmResult2.NotFriend) {
                synchronized(service.syncState.lock) {
                    if (service.syncState.remove(TextLimits.clip(32, last.id.lowercase()))) {
                        service.syncState.dirty = true
                    }
                }
                limiter.release(last.id)
                return
            }
            // Any non-Ok result other than NotFriend, ErrorWithInfo or Empty is thrown as
            // NoWhenBranchMatchedException.
            if (dmResult != ErrorWithInfo && dmResult != DmResult.Empty) {
                throw NoWhenBranchMatchedException()
            }
            // Only ErrorWithInfo can be counted; Empty, including a swallowed exception, posts the
            // Notice without an attempt.
            val isSuccess = dmResult == ErrorWithInfo
            // Count an attempt only the first time this id is seen, up to 2000 ids.
            val firstSighting = synchronized(limiter.lock) {
                // The add runs last, so a disabled limiter or a set already at 2000 leaves the id
                // unrecorded.
                isSuccess && limiter.enabled && limiter.seen.size < 2000 &&
                    limiter.seen.add(IdNormalizer.normalize(last.id))
            }
            if (firstSighting) {
                synchronized(limiter.rateLimiter.lock) {
                    val normalized = IdNormalizer.normalize(last.id)
                    // Stores the previous count plus one under the normalized id, so 0 becomes 1.
                    limiter.rateLimiter.record(
                        (limiter.rateLimiter.counts[normalized] ?: 0) + 1,
                        normalized,
                    )
                    limiter.rateLimiter.dirty = true
                }
            }
            // Unlike the other exits, this path leaves the id pending and unreleased, so the
            // pending check skips it on later emissions.
            service.eventChannel.post(
                Notice(
                    last,
                    createdAt,
                    System.currentTimeMillis(),
                ),
            )
            return
        }
        val event = dmResult.value
        // Any exception from the admission check counts as not rejected, so the event goes on to
        // sender resolution.
        val preAdmissionRejected =
            try {
                AdmissionRules.rejectsFromAddress(
                    event.peerPubkey,
                    event.senderPubkey,
                    sourceTag,
                )
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ignored: Exception) {
                false
            }
        if (preAdmissionRejected) {
            synchronized(service.syncState.lock) {
                if (service.syncState.remove(TextLimits.clip(32, last.id.lowercase()))) {
                    service.syncState.dirty = true
                }
            }
            limiter.release(last.id)
            return
        }
        // Sender resolution runs before the pending entry is removed, and its result travels in
        // the Receipt.
        val senderExists = service.resolveSender(event, sourceTag)
        synchronized(service.syncState.lock) {
            if (service.syncState.remove(TextLimits.clip(32, last.id.lowercase()))) {
                service.syncState.dirty = true
            }
        }
        limiter.release(last.id)
        service.eventChannel.post(
            Receipt(
                event,
                senderExists,
            ),
        )
    }
}
