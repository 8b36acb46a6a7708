package unnamed

import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// A mini app's realtime channel (webxdc joinRealtimeChannel): the page's packets cross the bridge (JsBridge realtimeJoin,
// realtimeSend, realtimeLeave) to a socket that carries them over the relays to the peers on the same channel, sealed
// with the channel's key, as RelayEventFilter's envelope path reads them back.

/** Where the peers' packets of one envelope go (the page's realtime listener), and the relay pool the channel's events come on. */
abstract class RealtimeDelivery(@JvmField val relays: RelayPool) {
    abstract fun deliver(records: List<ByteArray>)
}

/**
 * A chat mini app's realtime transport: the relay pool its channel's events travel on, the scope its subscription runs
 * in, and how the channel's sealer (its id and key) is found when the page first joins (null: the app has no channel).
 */
class RealtimeTransport(
    @JvmField val pool: RelayPool,
    @JvmField val scope: CoroutineScope,
    private val findSealer: suspend () -> StateSealer?,
) {
    /** The channel's sealer; the bridge calls join off the main thread, so the lookup may wait. */
    fun sealer(): StateSealer? = runBlocking { findSealer() }

    companion object {
        /**
         * The channel of one mini app message (appId) in a chat: its id (the "z" tag) is derived from the message and
         * the app's topic, its AES-GCM key from the message and the app's own key (its hash when it has none), so only
         * those who hold the message share it.
         */
        @JvmStatic
        fun sealerOf(appId: String, app: MiniappInfo): StateSealer {
            val id = Digests.sha256Hex("webxdc-realtime-v1:$appId:${app.topic}".toByteArray())
            val key = Digests.sha256("webxdc-realtime-key-v1:$appId:${app.decryptionKey ?: app.hash}".toByteArray())
            return StateSealer(id, 2, key)
        }
    }
}

/** The view's realtime connector (the primary of ValueProvider kind 1's PendingSlot): a join opens a socket on the view's transport. */
class RealtimeConnector(private val view: WebxdcView) : ConnectionConfig {
    override fun connect(listener: Any?): Any? {
        val transport = view.scope.realtime ?: return null
        val sealer = transport.sealer() ?: return null
        val join = listener as RealtimeListener
        // A later join or a leave makes this one stale: its packets no longer reach the page.
        return RelayRealtimeSocket(transport.pool, sealer, transport.scope) { records ->
            if (join.isCurrent()) view.dispatchRealtime(records)
        }
    }
}

/** Hands the peers' packets to the page's realtime listener (window.__ixvedex_dispatchRealtime, base64 each). */
fun WebxdcView.dispatchRealtime(records: List<ByteArray>) {
    val list = records.joinToString(",", "[", "]") { "\"" + Base64.getEncoder().encodeToString(it) + "\"" }
    webView.post { webView.evaluateJavascript("window.__ixvedex_dispatchRealtime($list)", null) }
}

/**
 * A realtime socket over the relay pool. A packet goes out as one envelope (version 1, the socket's 8-byte header, a
 * sequence number, the item count, then each item after its 4-byte length; at most 32768 bytes) sealed with AES-GCM
 * under a fresh 12-byte nonce, the base64 of nonce and ciphertext being the content of an ephemeral kind-24451 event
 * tagged "z" with the channel's id and signed with a key of the socket's own. The channel's events from 5 s before the
 * join on are followed through RelayEventFilter's envelope path: a peer's envelope that is at most 30 s off, not seen
 * before, within the rate limits and opens with the channel's key has its items delivered; the socket's own events and
 * envelopes are skipped.
 */
class RelayRealtimeSocket(
    private val pool: RelayPool,
    sealer: StateSealer,
    scope: CoroutineScope,
    delivery: (List<ByteArray>) -> Unit,
) : RealtimeSocket() {
    private val secret = KeyUtils.generatePrivateKey()
    private val sequence = AtomicInteger()
    private val job: Job

    init {
        this.sealer = sealer
        pubkey = KeyUtils.publicKeyHex(secret)
        ownKey = ImageUtils.randomBytes(8)
        connection = object : RealtimeDelivery(pool) {
            override fun deliver(records: List<ByteArray>) = delivery(records)
        }
        channel = PacketSink { send(it) }
        // The channel's events through RelayEventFilter's envelope path (ConfigFetchContinuation).
        job = scope.launch { processPool(this@RelayRealtimeSocket) }
    }

    private fun send(packet: ByteArray) {
        if (closed) return
        val plain = ByteBuffer.allocate(HEADER + 4 + packet.size).put(1).put(ownKey).putInt(sequence.incrementAndGet())
            .putShort(1).putInt(packet.size).put(packet).array()
        val nonce = ImageUtils.randomBytes(12)
        val sealed = nonce + ComposeUtils.aesGcmProcess(Cipher.ENCRYPT_MODE, sealer.key, nonce, plain)
        val unsigned = NostrEvent2.create(KIND, System.currentTimeMillis() / 1000L, pubkey, Base64.getEncoder().encodeToString(sealed),
            listOf(listOf("z", sealer.accountId)))
        pool.publish(KeyUtils.signWith(unsigned, secret))
        synchronized(statsLock) { stats = SocketConfig.copy(stats, stats.sent + 1, 0, 0, 0, 0, 30) }
    }

    override fun close() {
        closed = true
        job.cancel()
    }

    companion object {
        const val KIND = 24451
        private const val HEADER = 15
    }
}
