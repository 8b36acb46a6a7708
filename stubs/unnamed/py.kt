// Stand-in: kotlinx.coroutines' BufferedChannel under the renamed name py (bundled library code), handing on to a served Channel.
package unnamed

import kotlinx.coroutines.channels.Channel

/** A served Channel under the tree's name (ka2.d makes one); r(element) = trySend (returns the ChannelResult boxed). */
open class py(@JvmField val channel: Channel<Any?>) : Channel<Any?> by channel {
    fun r(element: Any?): Any? = channel.trySend(element)

    /** g(cause) = close. */
    fun g(cause: Throwable?): Boolean = channel.close(cause)
}
