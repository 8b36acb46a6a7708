package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A relay link's scheduled reconnect (case 3): waits delayMillis, then starts a new session. */
class ReconnectLambda(
    private val delayMillis: Long,
    private val connection: RelayConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        connection.startConnection()
    }
}
