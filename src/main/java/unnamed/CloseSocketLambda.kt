package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Closes an open relay socket (case 0): the closing handshake, then its scope is cancelled. */
class CloseSocketLambda(
    private val socket: lw0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        socket.close()
    }
}
