package unnamed

import kotlinx.coroutines.channels.SendChannel

// The types RelayEventFilter reads: the recent-id set of a followed subscription, the channel its events go into
// (the served kotlinx channel of a channelFlow, whose ChannelCoroutine keeps its channel private), and the envelope's
// big-endian reads.

/** The ids of the events a subscription passed on lately (at most [capacity], oldest first), guarded by [lock]. */
class RecentIds(@JvmField val capacity: Int) {
    @JvmField val lock = JsonObjectParser(23)
    @JvmField val ids = LinkedHashSet<String>()
}

/** A producer's channel as RelayEventFilter sends into it. */
class ChannelOwner(channel: SendChannel<NostrEvent2>) {
    @JvmField val channel = ChannelPort(channel)
}

/** trySend without suspending: Unit when the element went in, an [OfferClosed] when the channel is full or closed. */
class ChannelPort(private val channel: SendChannel<NostrEvent2>) {
    fun trySend(element: NostrEvent2): Any {
        val result = channel.trySend(element)
        return if (result.isFailure) OfferClosed(result.exceptionOrNull()) else Unit
    }
}

/** A refused trySend (kotlinx's ChannelResult.Failed; the cause is set when the channel was closed). */
class OfferClosed(@JvmField val cause: Throwable?)

object FilesystemUtil {
    @JvmField val BYTES = ByteArray(0)

    /** The big-endian int at [offset]. */
    @JvmStatic
    fun readInt(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff shl 24) or (bytes[offset + 1].toInt() and 0xff shl 16) or
            (bytes[offset + 2].toInt() and 0xff shl 8) or (bytes[offset + 3].toInt() and 0xff)
}
