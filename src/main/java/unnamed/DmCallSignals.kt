package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The call signals over the relays: each SessionEvent becomes an event of its kind (25050-25055;
 * tags call-id, p, and ixvedex-relay for a relay offer or reply) signed by the account, wrapped
 * for the peer in kind 21059 under a one-time key (RelaySignalParser.wrap) and published.
 */
class RelaySignalTransport(
    private val pool: RelayPool,
    private val signer: Signer,
) : DmCallController.Transport {
    override fun send(event: SessionEvent) {
        runBlocking {
            val pubkey = signer.publicKey() ?: error("no account")
            val now = DmCallController.nowSeconds()
            val tags = ArrayList<List<String>>()
            tags.add(listOf("call-id", event.callId))
            tags.add(listOf("p", event.peerId))
            event.relayOffer?.let { tags.add(listOf("ixvedex-relay", RelayKind.of(it.requirement).id, it.host, it.firstKey, it.secondKey)) }
            event.relayReply?.let { tags.add(listOf("ixvedex-relay", it.id)) }
            val signed = signer.sign(EventFactory.create(event.type.kind, now, pubkey, event.content, tags)) ?: error("signing refused")
            pool.publish(RelaySignalParser.wrap(signed, event.peerId, now))
        }
    }
}

/**
 * Hands every call signal wrap sent to pubkey (kind 21059, #p) to the controller while the returned job runs.
 * The subscription asks the relays the pool has when it starts, so it is made again when they change; it goes
 * out on each relay as that one connects (the pool is shared: nothing is reconnected here).
 */
fun DmCallController.collectSignals(pool: RelayPool, pubkey: String): Job =
    scope.launch {
        pool.connections.collectLatest { relays ->
            if (relays.isEmpty()) return@collectLatest
            val since = DmCallController.nowSeconds() - 30L
            pool.subscribe(listOf(NostrFilter(kinds = listOf(21059), tags = mapOf("p" to listOf(pubkey)), since = since)))
                .collect { handle(it) }
        }
    }

/** A kind 21059 wrap sent to the account: opened with its signer, the call signal goes to onSignal. */
suspend fun DmCallController.openSignal(wrap: NostrEvent2) {
    val s = signer ?: return
    RelaySignalParser.unwrap(s, wrap)?.let { onSignal(it) }
}
