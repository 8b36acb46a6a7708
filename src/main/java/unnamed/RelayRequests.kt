package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile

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
 * challenge, signed by [signer], sent as AUTH. Its OK reaches the pool's RelayAuthHandler, which
 * sends the link's subscriptions and the pending events again when the relay took it. Returns the
 * signed event (null if the signer has no key or refused).
 */
suspend fun RelayConnection.authenticate(signer: Signer, challenge: String): NostrEvent2? {
    val pubkey = signer.publicKey() ?: return null
    val tags = listOf(listOf("relay", url), listOf("challenge", challenge))
    val unsigned = NostrEvent2(22242, System.currentTimeMillis() / 1000L, pubkey, "", tags)
    val signed = signer.sign(unsigned) ?: return null
    if (signed.kind != 22242 || !signed.pubkey.equals(pubkey, ignoreCase = true)) {
        return null
    }
    authEventId = signed.id
    sendAuth(signed)
    return signed
}
