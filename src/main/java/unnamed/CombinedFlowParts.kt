package unnamed

// The app's types CombinedFlow and SignalingContinuation cast to.

/**
 * The chat backend whose status SignalingContinuation shows (case 1: a JSON object with "running"): the tree's
 * ChatProvider, whose diagnostics() gives that JSON.
 */
typealias RelayDirectoryImpl = ChatProvider

suspend fun ChatProvider.fetchStatusJson(): String? = diagnostics()

/** The MLS store SignalingContinuation (case 2) runs a crypto action on: execute(flag, action). No implementation is in the tree yet. */
interface CryptoRepo {
    suspend fun execute(flag: Boolean, action: Any?): Any?
}
