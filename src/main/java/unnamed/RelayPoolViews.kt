package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription

/** The pool's main connections under the name RelayConnector reads them by (RelayPool's own relayState is private). */
val RelayPool.relayState: StateFlow<Map<String, RelayConnection>>
    get() = connections

/** The pool's auxiliary connections under the name RelayConnector reads them by. */
val RelayPool.relayTags: StateFlow<Map<String, RelayConnection>>
    get() = auxConnections

/**
 * The messages of one subscription on [client]: its events, EOSE and CLOSED. A CLOSED other than
 * auth-required sends the subscription again, up to [maxRetries] times, before it is passed on.
 * The caller subscribes and unsubscribes.
 */
fun RelayPool.events(client: RelayConnection, subscriptionId: String, filters: List<NostrFilter>, maxRetries: Int): Flow<RelayMessage> = flow {
    var retries = 0
    client.events.collect { message ->
        when (message) {
            is EventNotice -> if (message.subscriptionId == subscriptionId) emit(message)
            is EndNotice -> if (message.subscriptionId == subscriptionId) emit(message)
            is ClosedNotice -> if (message.subscriptionId == subscriptionId) {
                if (!message.reason.startsWith("auth-required") && retries < maxRetries) {
                    retries++
                    client.resubscribe(subscriptionId, filters)
                } else {
                    emit(message)
                }
            }
        }
    }
}
