package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The pool's events matching the filters, from the relays it has now and those it gains later (the Relays setting
 * changed while signed in): subscribe asks only the relays known when it starts. Each relay is asked under one
 * subscription id as it joins; the subscription is closed on a relay that leaves, and on all when collection stops.
 * Each event is passed on once, if its signature verifies.
 */
fun RelayPool.follow(filters: List<NostrFilter>): Flow<NostrEvent2> = channelFlow {
    val subscriptionId = RelayPool.newSubscriptionId()
    val asked = HashMap<RelayConnection, Job>()
    // An event that more than one relay sends is passed on once; when the channel is full, events are dropped.
    val recent = RecentIds(10000)
    val full = Ref.BooleanRef()
    val owner = ChannelOwner(channel)
    try {
        connections.collect { relays ->
            val wanted = relays.filter { isAllowed(it.key, filters) }.values.toSet()
            for (relay in asked.keys - wanted) {
                asked.remove(relay)?.cancel()
                relay.closeSubscription(subscriptionId)
            }
            for (relay in wanted - asked.keys) {
                // RelayEventFilter's subscription path: new events that verify go into this flow's channel.
                asked[relay] = launch {
                    relay.events.onSubscription { relay.subscribe(subscriptionId, filters) }
                        .collect(RelayEventFilter(0, full, subscriptionId, recent, this@follow, owner))
                }
            }
        }
    } finally {
        asked.keys.forEach { it.closeSubscription(subscriptionId) }
    }
}.buffer(10000)
