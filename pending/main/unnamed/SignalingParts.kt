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
