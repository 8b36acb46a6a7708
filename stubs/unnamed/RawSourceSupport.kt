// Stand-in: Ktor's byte channel over a raw source (ByteReadChannel, CloseToken, ClosedByteChannelException) under the renamed names BufferedRawSource.kt uses (bundled library code); okio carries the buffer and source.
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** kotlinx-io's Buffer and RawSource, as okio's. */
typealias RawBuffer = okio.Buffer
typealias RawSourceStream = okio.Source

/** ByteReadChannel: the members a channel over a source implements. */
interface RawSourceHolder {
    fun cancel(e: Throwable)

    fun closedCause(): Throwable?

    fun buffer(): RawBuffer

    fun isClosedForRead(): Boolean

    suspend fun awaitContent(i: Int): Boolean
}

/** CloseToken: why a channel closed; wrap gives the exception a reader sees. */
class ChannelFailure(@JvmField val cause: Throwable?) {
    fun wrap(wrapper: (Throwable) -> Throwable): Throwable? = cause?.let(wrapper)
}

/** ClosedByteChannelException: what reading a closed channel throws. */
class ClosedByteChannelError(cause: Throwable?) : IOException(cause?.message, cause)

object ChannelMessages {
    @JvmField
    val closedException: (Throwable) -> Throwable = { ClosedByteChannelError(it) }
}

/** withContext(context) { block } for the tree's Java suspend lambda class (a Function2 of scope and continuation). */
suspend fun withContext(context: CoroutineContext, block: Invocation): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope: CoroutineScope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
    }

/** A Kotlin `suspend () -> T` the tree holds as a Java Function1 (of the continuation), called from Kotlin. */
@Suppress("UNCHECKED_CAST")
suspend operator fun ActionHandler2.invoke(): Any? = (this as suspend () -> Any?).invoke()
