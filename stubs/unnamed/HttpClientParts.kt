// Stand-in: Ktor client pieces that HttpRequestCoroutine.kt (the client's default transformers and its receive-failed
// event) names (bundled library code): the pipeline context (ClientCall = InterceptContext), HttpResponseContainer
// (ResponseData), the client's events (ClientEvents, ClientEventHub, EventDispatch), ByteReadChannel (ReadChannel =
// RawSourceHolder), the request body over a channel or stream (ContentBody), the client's trace log (Logger) and
// ByteReadChannel.toInputStream (InputStreamAdapter).
package unnamed

import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking

typealias ClientCall = InterceptContext

typealias ReadChannel = RawSourceHolder

/** HttpResponseContainer: the type the caller expects and the response body so far. */
class ResponseData(@JvmField val type: TypeInfo, @JvmField val body: Any)

/** EventDefinition: one kind of client event. */
class ClientEvent(@JvmField val name: String) {
    override fun toString(): String = name
}

object ClientEvents {
    /** HttpResponseReceiveFailed: receiving a response failed. */
    @JvmField val receiveFailed = ClientEvent("HttpResponseReceiveFailed")
}

/** Events (HttpClient.monitor): the listeners of each event. */
class ClientEventHub {
    @JvmField val handlers: MutableMap<ClientEvent, MutableList<() -> Unit>> = ConcurrentHashMap()

    /** Adds a listener of the event. */
    fun subscribe(event: ClientEvent, handler: () -> Unit) {
        handlers.getOrPut(event) { CopyOnWriteArrayList() }.add(handler)
    }
}

object EventDispatch {
    /** Events.raise: each listener of the event is told, in order; none when the event has no listener. */
    @JvmStatic
    fun dispatch(handlers: List<() -> Unit>?) {
        handlers?.forEach { it() }
    }
}

/**
 * OutgoingContent.ReadChannelContent of the default transformers: a body read from a channel or a stream
 * (source), sent as contentType; owner is the call or request it was made for.
 */
class ContentBody(@JvmField val owner: Any?, @JvmField val contentType: mp0?, @JvmField val source: Any) : OptionalProvider() {
    override fun getSource(): SourceInfo? = contentType
}

object Logger {
    /** The client's trace line. */
    @JvmStatic
    fun d(message: String) {
        Log.d("HttpClient", message)
    }
}

/**
 * ByteReadChannel.toInputStream: kind 0 reads a channel (source, a ReadChannel), waiting for content while
 * the channel is open; kind 2 is the stream handed on to (source, an InputStream).
 */
class InputStreamAdapter(@JvmField val kind: Int, @JvmField val source: Any) : InputStream() {
    override fun read(): Int {
        if (kind != 0) return (source as InputStream).read()
        val channel = source as ReadChannel
        if (!fill(channel)) return -1
        return channel.buffer().readByte().toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (kind != 0) return (source as InputStream).read(b, off, len)
        if (len == 0) return 0
        val channel = source as ReadChannel
        if (!fill(channel)) return -1
        return channel.buffer().read(b, off, len)
    }

    override fun available(): Int =
        if (kind != 0) (source as InputStream).available() else (source as ReadChannel).buffer().size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    override fun close() {
        if (kind != 0) (source as InputStream).close() else (source as ReadChannel).cancel(IOException("stream closed"))
    }

    /** True when a byte can be read: waits for content unless the channel is closed; a failed channel's cause is thrown. */
    private fun fill(channel: ReadChannel): Boolean {
        if (channel.buffer().exhausted() && !channel.isClosedForRead()) {
            runBlocking { channel.awaitContent(1) }
        }
        channel.closedCause()?.let { throw IOException(it.message, it) }
        return !channel.buffer().exhausted()
    }
}
