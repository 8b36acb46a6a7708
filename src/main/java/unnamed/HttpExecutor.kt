/*
 * Builds a fresh builder from the stored request, sends it through the client, and passes the
 * response to the caller's block. Afterwards it always runs sendAndDrain, even when the block
 * throws. Each CancellationException is wrapped through tk0.b0 before it is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class HttpExecutor(private val request: n32, private val client: g22) {

    suspend fun execute(block: suspend (yw0) -> Any?): Any? {
        try {
            val response = execute()
            return try {
                block(response)
            } finally {
                // The finally block makes the drain run on both normal and failing exits from the
                // block.
                sendAndDrain(response)
            }
        } catch (e: CancellationException) {
            throw tk0.b0(e)
        }
    }

    private suspend fun execute(): yw0 {
        try {
            val builder = n32()
            builder.c(request)
            builder.f.e(q51.a, Unit)
            return client.d(builder).e()
        } catch (e: CancellationException) {
            throw tk0.b0(e)
        }
    }

    private suspend fun sendAndDrain(response: yw0) {
        val job = response.c().D(dy1.j_2) as rb2
        job.w0()
        // Any throwable from response.d().q() is swallowed, so job.X() is still reached.
        try {
            response.d().q()
        } catch (e: Throwable) {
            // ignore
        }
        job.X()
    }

    override fun toString(): String {
        return "HttpStatement[${request.a}]"
    }

    /**
     * The re-entry ProducerContinuation calls with itself: execute(block) resumes through the frame Kotlin makes
     * for it, so nothing makes that Java frame.
     */
    fun send(block: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("HttpExecutor.execute resumes through its own frame")
}
