package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One subscription on a relay link: subscribes once collection has started, and emits the events
 * the relay sends for it whose signature verifies, until the relay CLOSEs it (but for auth-required). The subscription
 * stays on the link (and is sent again after a reconnect) until closeSubscription.
 */
fun RelayConnection.request(subscriptionId: String, filters: List<NostrFilter>): Flow<NostrEvent2> = flow {
    val relay = this@request
    relay.events
        .onSubscription { relay.subscribe(subscriptionId, filters) }
        // A CLOSED ends it, unless the relay wants AUTH first (the subscription goes out again after it).
        .takeWhile { !(it is ClosedNotice && it.subscriptionId == subscriptionId && !it.reason.startsWith("auth-required")) }
        .collect {
            if (it is EventNotice && it.subscriptionId == subscriptionId && it.event.verifySignature()) {
                emit(it.event)
            }
        }
}

/**
 * Answers a relay's NIP-42 challenge: a kind 22242 event tagged with the relay's url and the
 * challenge, signed by [signer], sent as AUTH. When the relay accepts it (its OK within 10 s), the
 * link's subscriptions go out again (a relay that wanted AUTH has CLOSED them). Returns the signed
 * event (null if the signer has no key or refused).
 */
suspend fun RelayConnection.authenticate(signer: Signer, challenge: String): NostrEvent2? {
    val relay = this
    val pubkey = signer.publicKey() ?: return null
    val tags = listOf(listOf("relay", url), listOf("challenge", challenge))
    val unsigned = NostrEvent2(22242, System.currentTimeMillis() / 1000L, pubkey, "", tags)
    val signed = signer.sign(unsigned) ?: return null
    if (signed.kind != 22242 || !signed.pubkey.equals(pubkey, ignoreCase = true)) {
        return null
    }
    authEventId = signed.id
    val accepted = withTimeoutOrNull(10000L) {
        relay.events
            .onSubscription { relay.sendAuth(signed) }
            .filter { it is OkMessage && it.eventId == signed.id }
            .first()
    } as OkMessage?
    if (accepted != null && accepted.accepted) {
        resendAllSubscriptions()
    }
    return signed
}
