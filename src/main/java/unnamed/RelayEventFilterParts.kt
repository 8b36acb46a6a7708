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

// The names ConfigFetchContinuation (a realtime socket's subscription) reads on the socket.

/** The channel's sealer under the name the subscription reads; its id is the channel's "z" tag. */
val RealtimeSocket.session: StateSealer get() = sealer

val StateSealer.id: String get() = accountId

fun java.util.function.Supplier<Long>.now(): Long = get()

/** The socket's subscription: the channel's events through RelayEventFilter's envelope path (fetchConfigFiltered). */
suspend fun RealtimeSocket.process() = fetchConfigFiltered(this)

/** The events matching [filters] on [relays] (those it has now and gains later). */
fun awaitRelays(relays: RelayPool, filters: List<NostrFilter>): kotlinx.coroutines.flow.Flow<NostrEvent2> = relays.follow(filters)

typealias EventFilter = NostrFilter

/** The envelope codec's constants (the subscription loads them before it starts). */
object RelayConstants {
    @JvmField val bytes = FilesystemUtil.BYTES
}

/** The relay a RequestRouter collects for (its url is reported on EOSE and CLOSED). */
typealias RelayTarget = RelayConnection
