package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A call's event channel (the SFU's messages as SignalEvents, then ChatStatus when the socket
 * closes): unlimited, so the socket's listener hands events on without suspending.
 */
class SignalChannel private constructor(private val channel: Channel<Any>) : Channel<Any> by channel {
    constructor() : this(Channel(Channel.UNLIMITED))

    /** Hands an event on (never suspends: the channel is unlimited); false once closed. */
    @JvmName("send")
    fun post(event: Any): Boolean = channel.trySend(event).isSuccess
}
