package unnamed

/**
 * The classic group engine as EventCache (the kind-4451 buffer) drives it. Only the members
 * EventCache calls are declared here; the engine's other callers (ChatSyncManager, the
 * continuations) add theirs.
 */
interface RelayClient {
    /** Lock guarding [events]. */
    val cacheLock2: Any

    /** Events received while no buffer pass ran; a flush takes and clears them. */
    val events: MutableList<NostrEvent2>

    /** Looks up the group entry an event belongs to (the group is not in the store yet). */
    suspend fun resolveEntry(groupId: String?, eventId: String?): Any?

    /** Drops a request for an event of a group. */
    suspend fun remove(groupId: String, eventId: String): Any?

    /**
     * Tries to complete the request for an event: an EventMessage (its subscription id says why
     * it still waits) keeps it buffered, an EoseMessage means it completed and changed state,
     * anything else drops it.
     */
    suspend fun completeRequest(event: NostrEvent2): Any?

    /** Retries the failed requests; empty when none was retried. */
    suspend fun retryFailed(): Collection<Any?>

    /** True when the (lower-case) pubkey is a member of one of the stored groups. */
    fun isGroupMember(pubkey: String): Boolean

    /** The suspend method SuspendCallState (event, relay url, flags, completion) re-enters: body not in the tree. */
    fun resumeWith(event: String?, relayUrl: String?, flags: Int, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("RelayClient.resumeWith: body not in the tree")

    /** The suspend method WelcomeSuspendContinuation (request, completion) re-enters: body not in the tree. */
    fun handleRequest(request: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("RelayClient.handleRequest: body not in the tree")
}

/** Turns a buffered event into its result once it can be read (null while it cannot). */
abstract class EventRequester {
    abstract suspend fun receiveEvent(event: NostrEvent2, receivedAt: Long): EventResult?

    /** The merged InputContentInfo wrapper role (WebRtcCallbackAdapter): what it wraps. */
    @JvmField var delegate: Any? = null
}

/** An ordering rank (priority or type) of an event result. */
class RankValue(@JvmField val value: Int)

/** A group event the buffer hands back: results sort by priority, then type, then epoch. */
open class EventResult(
    @JvmField val id: String,
    @JvmField val priority: RankValue,
    @JvmField val type: RankValue,
    @JvmField val epoch: Int,
    @JvmField val createdAt: Long?,
)

/** The buffer's receive-time source: wall-clock milliseconds. */
class EventClock : Clock {
    override fun get(): Long = System.currentTimeMillis()

    override fun invoke(): Any? = get()
}
