// Stand-in: Kotlin's Intrinsics/Preconditions helpers as the minified build merged them, under the name Checks; the throwing ones are Nothing to Kotlin callers.
package unnamed

/**
 * Each throwing helper builds its exception text from message.toString(), so a null message gives
 * the text "null"; cancelConsumed wraps any non-cancellation cause.
 */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun objectsEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun check(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun require(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalid(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalid(message: Any?, value: Any?): Nothing = throw IllegalArgumentException(message.toString() + value)

    /** kotlinx's ReceiveChannel.cancelConsumed(cause). */
    @JvmStatic fun cancelConsumed(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause?.let { it as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })
    }
}
