package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * The pool's events matching the filters, from the relays it has now and those it gains later (the Relays setting
 * changed while signed in): subscribe asks only the relays known when it starts. Each relay is asked under one
 * subscription id as it joins; the subscription is closed on a relay that leaves, and on all when collection stops.
 */
fun RelayPool.follow(filters: List<NostrFilter>): Flow<NostrEvent2> = channelFlow {
    val subscriptionId = RelayPool.newSubscriptionId()
    val asked = HashMap<RelayConnection, Job>()
    try {
        connections.collect { relays ->
            val wanted = relays.filter { isAllowed(it.key, filters) }.values.toSet()
            for (relay in asked.keys - wanted) {
                asked.remove(relay)?.cancel()
                relay.closeSubscription(subscriptionId)
            }
            for (relay in wanted - asked.keys) {
                asked[relay] = launch { relay.request(subscriptionId, filters).collect { send(it) } }
            }
        }
    } finally {
        asked.keys.forEach { it.closeSubscription(subscriptionId) }
    }
}.buffer(10000)
