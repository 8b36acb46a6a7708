@file:JvmName("SignalingParts")
package unnamed

// The names SignalingContinuation.kt's cases 2, 3 and 5 use (those cases have no caller in the tree yet).

/** Case 2: the crypto action the MLS store runs (execute(false, action)): the repo, and the block it applies. */
class CryptoAction(
    @JvmField val repo: CryptoRepo,
    completion: Any?,
    @JvmField val block: Function1<*, *>,
    @JvmField val kind: Int
)

/** Case 3: what resolving a deferred value gives: a value, or [ResolveFailure] with the holder's status then. */
open class ResolveResult

class ResolveFailure(@JvmField val error: Throwable, @JvmField val status: Int) : ResolveResult()

/** Case 3: a holder of a deferred result; statusSource() reads its current status code. */
abstract class DeferredHolder {
    abstract fun statusSource(): StatusSource

    /** The source of the holder's status code. */
    fun interface StatusSource {
        fun read(): Any?
    }

    /** The resolved result; with [wait], waits for it. */
    abstract fun resolveResult(wait: Boolean): ResolveResult?

    companion object {
        @JvmStatic
        fun resolve(holder: DeferredHolder, wait: Boolean): Any? = holder.resolveResult(wait)
    }
}

/** Case 5: a handler of one reaction row. */
abstract class CacheEntryResolver {
    abstract fun handleRow(row: ReactionRow)

    companion object {
        @JvmStatic
        fun handle(resolver: CacheEntryResolver, row: ReactionRow) = resolver.handleRow(row)
    }
}

/** Case 0: the receiver scope its block runs in. */
abstract class YContext

/** Case 0: the request made of the scope (kind 0). */
class ContextRequest(@JvmField val context: YContext, @JvmField val kind: Int)

/** Case 0: the block (a Function3) run in the scope (kind 2). */
class ContextAction(
    @JvmField val block: Function3<*, *, *, *>,
    @JvmField val context: YContext,
    completion: Any?,
    @JvmField val kind: Int
)

/**
 * Case 4: the collector of the gift wraps sent to the task's account (kind 0). Its body is not in
 * the tree (case 4 has no caller): an event reaching it is refused.
 */
class DownloadEventCollector(@JvmField val task: DownloadTask, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("gift wrap collector (no caller in the tree)")
    }
}
