// Stand-in: Ktor's HttpSend plugin pieces (bundled library code) under the names MaxSendCountInterceptor.kt uses: the
// Sender interface (HttpSender; the file's first-commit supertype RequestSender is the Blossom auth `object`, which no
// class can extend), HttpClientCall (i22), SendCountExceedException, call.cancel() and the send pipeline's execute.
// No Ktor engine is here (g22.d throws), so nothing in the app makes a sender.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

typealias HttpClientCall = i22

interface HttpSender {
    suspend fun execute(request: RequestBuilder): HttpClientCall

    /** The Java frame ServiceContinuation re-enters: its saved request and state are not in the tree. */
    fun restart(request: RequestBuilder?, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("HttpSender.restart: body not in the tree")
}

/** SendCountExceedException (kind: the merged exception class's variant). */
class MaxSendCountException(message: String, @JvmField val kind: Int) : IllegalStateException(message)

object CoroutineUtils {
    /** HttpClientCall.cancel(cause): cancels the call's job (its response's context). */
    @JvmStatic
    fun cancel(call: HttpClientCall, cause: CancellationException?) {
        call.h?.c()?.get(Job)?.cancel(cause)
    }
}

/** Pipeline.execute(context, subject): every phase's interceptors in order; the final subject back. */
suspend fun k84.execute(context: Any?, subject: Any?): Any? {
    val chain = a.flatMap { if (it is d84) it.interceptors else emptyList() }
    val runner = SuspendedRunner(subject, context, chain)
    return suspendCoroutineUninterceptedOrReturn { c -> runner.execute(subject, c) }
}
