package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Semaphore

/*
 * The reference lookup's own types (SearchRepository: what a nevent/naddr in a message resolves to).
 */

/** The outcome of a reference lookup. */
abstract class ReferenceLookupResult : ReferenceState()

/** No event matched (also a timeout or failure); cached as a miss for five minutes. */
object ReferenceNotFound : ReferenceLookupResult()

/** A cached lookup outcome and when it was stored (millis). */
class LookupEntry(@JvmField val value: ReferenceLookupResult, @JvmField val timestamp: Long)

/** A lookup in flight for a reference key. */
typealias PendingLookup = Deferred<ReferenceLookupResult>

/** Where the lookup fetches events: the filters over the given relays, within the timeout. */
interface RequestSource {
    suspend fun fetchEvents(filters: List<NostrFilter>, relays: List<String>, timeoutMillis: Long): List<NostrEvent2>

    /** ContactMatcher's account lookup: asks the endpoint within the budget; the account id, or null when none. */
    suspend fun fetch(budgetMs: Long, endpoint: String?, sink: Any?): String?
}

/** kotlinx's Semaphore with the given permits (the lookups' throttle; ScopeKey's state). */
class RateLimiter2(permits: Int) : Semaphore by Semaphore(permits)

/** What tapping a preview offers. */
abstract class PreviewAction

/** Nothing to offer. */
object NoPreviewAction : PreviewAction()

/** The address of a NIP-30 emoji set (kind 30030): relays, author (lower-case), d-tag. */
open class EmojiSetAddress(@JvmField val relays: List<String>, @JvmField val pubkey: String, @JvmField val identifier: String)

/** Offer to add the emoji set at the address. */
open class EmojiSetPreviewAction(@JvmField val address: EmojiSetAddress) : PreviewAction()

/** Merged lambda class: kind 4 looks a tag of its event up by name (the first value, or null). */
class EvictLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> (captured as NostrEvent2).getTagValue(p1 as String)
        else -> throw UnsupportedOperationException("EvictLambda kind $kind")
    }
}

/** The name to show for a profile: display_name, else name (ProfileMetadata.displayName). */
fun ProfileMetadata.preferredName(): String? = displayName()
