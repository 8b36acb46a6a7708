/*
 * Buffers data read from a raw source stream and runs its reads under a child job of the caller's
 * context, so that cancel can stop them. cancel records only the first failure, cancels the job
 * and closes the stream; any later call does nothing. Once a failure is recorded, awaitContent
 * returns true at once, even if less than the requested amount is buffered.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class BufferedRawSource(val source: RawSourceStream, context: CoroutineContext) : RawSourceHolder {
    var closed: ChannelFailure? = null
    val content: RawBuffer = RawBuffer()
    val job: CompletableJob = Job(context[Job])
    val channelContext: CoroutineContext = context + job + CoroutineName("RawSourceChannel")

    override fun cancel(e: Throwable) {
        if (closed != null) return
        job.cancel(CancellationException(e.message ?: "Channel was cancelled", e))
        source.close()
        closed = ChannelFailure(IOException(e.message ?: "Channel was cancelled", e))
    }

    override fun closedCause(): Throwable? = closed?.wrap(ChannelMessages.closedException)

    override fun buffer(): RawBuffer = content

    /**
     * Reports closed only when a failure is recorded and the buffer is used up, so data buffered
     * before cancel can still be read.
     */
    override fun isClosedForRead(): Boolean = closed != null && content.exhausted()

    override suspend fun awaitContent(i: Int): Boolean {
        if (closed != null) return true
        withContext(channelContext, Invocation(this, i, null, 24))
        return content.size >= i
    }
}
