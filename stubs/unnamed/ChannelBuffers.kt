// Stand-in: kotlinx.coroutines' BufferedChannel and ConflatedBufferedChannel (what Channel(capacity, onBufferOverflow) makes) under the renamed names CloseHandler and DroppingChannel, and the channel default buffer under Constants (bundled library code); they hand on to the served channel.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** BufferedChannel(capacity): suspends senders when full. */
open class CloseHandler(capacity: Int, onBufferOverflow: BufferOverflow) : Channel<Any?> by Channel(capacity, onBufferOverflow) {
    constructor(capacity: Int) : this(capacity, BufferOverflow.SUSPEND)
}

/** ConflatedBufferedChannel(capacity, onBufferOverflow): drops the oldest or latest element when full. */
class DroppingChannel(capacity: Int, onBufferOverflow: BufferOverflow) : CloseHandler(capacity, onBufferOverflow)

object Constants {
    /** Channel.BUFFERED's capacity: the kotlinx.coroutines.channels.defaultBuffer system property, 64 by default. */
    @JvmField
    val defaultBufferCapacity: Int = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64)
}
