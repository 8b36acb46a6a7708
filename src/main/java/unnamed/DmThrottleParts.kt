package unnamed

// ThrottledRequestHandler's names: the DM sync it works for and the results of a DM fetch. Nothing in the
// build constructs the handler; where no caller, name or neighbour tells what a member does, it throws ("body not in
// the tree") when reached.

/** A DM to fetch, as the handler's flow hands it on: its id. */
interface FileIndexService2 {
    val id: String
}

/** The ids in flight (keyed lowercased, clipped to 32 characters), under lock, and whether they changed since saved. */
class DmSyncState {
    @JvmField val lock = Any()
    @JvmField val pendingIds: MutableSet<String> = HashSet()
    @JvmField var dirty = false

    fun remove(key: String): Boolean = pendingIds.remove(key)
}

/** The DM fetch. */
interface DmFetcher {
    suspend fun fetch(ref: FileIndexService2): DmResult
}

/** Where the handler posts what became of a fetch (a Notice or a Receipt). */
interface DmEvents {
    fun post(event: Any)
}

/** The DM sync the handler works for. */
interface DmSync {
    val syncState: DmSyncState
    val networkClient: DmFetcher
    val eventChannel: DmEvents

    /** Whether the message's sender is known (the handler posts it with the message). */
    suspend fun resolveSender(message: DmMessage, sourceTag: String): Boolean
}

/** A DM fetch's result: nothing (Empty), an error (ErrorWithInfo), or one of DmResult2's. */
sealed interface DmResult {
    object Empty : DmResult
}

sealed interface DmResult2 : DmResult {
    class Ok(@JvmField val value: DmMessage) : DmResult2

    object NotFriend : DmResult2
}

object ErrorWithInfo : DmResult

/** A fetched DM and whether its sender is known. */
class Receipt(@JvmField val message: DmMessage, @JvmField val senderExists: Boolean)

/** The ids the limiter counts by: trimmed, lowercased. */
object IdNormalizer {
    @JvmStatic
    fun normalize(id: String): String = id.trim().lowercase()
}

/** Whether a DM from the peer and sender is refused for the source: body not in the tree. */
object AdmissionRules {
    @JvmStatic
    fun rejectsFromAddress(peerPubkey: String, senderPubkey: String, sourceTag: String): Boolean =
        throw UnsupportedOperationException("AdmissionRules.rejectsFromAddress: body not in the tree")
}
