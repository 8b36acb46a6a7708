package unnamed

import android.content.Context
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// Nostr Wallet Connect (NIP-47) with the app as the client: requests (kind 23194) and replies (23195) and
// notifications (23197), NIP-44 encrypted between the connection's secret and the wallet service's key, over the
// connection's relays through the container's relay pool. NwcRequestCodec writes the requests, Nip47ResponseCodec
// reads the replies, Nip47NotificationSerializer the notifications.

/** A connection string: nostr+walletconnect://<wallet pubkey>?relay=<url>&secret=<hex>[&lud16=<address>]. */
class NwcConnection(
    @JvmField val walletPubkey: String,
    @JvmField val relays: List<String>,
    @JvmField val secret: String,
    @JvmField val lud16: String?,
) {
    /** The client's key: the connection's secret's. */
    val clientPubkey: String get() = Keys.publicKeyOf(HexUtils.decode(secret))

    val conversationKey: ByteArray get() = Nip44.conversationKey(HexUtils.decode(secret), HexUtils.decode(walletPubkey))

    companion object {
        /** The connection a string names, or null when it is not one (no key, relay or secret of the right shape). */
        @JvmStatic
        fun parse(uri: String): NwcConnection? {
            val text = uri.trim()
            val rest = listOf("nostr+walletconnect://", "nostrwalletconnect://", "nostr+walletconnect:")
                .firstOrNull { text.startsWith(it, ignoreCase = true) }?.let { text.substring(it.length) } ?: return null
            val pubkey = rest.substringBefore('?').lowercase()
            val query = rest.substringAfter('?', "").split('&').filter { '=' in it }
                .map { android.net.Uri.decode(it.substringBefore('=')) to android.net.Uri.decode(it.substringAfter('=')) }
            val relays = query.filter { it.first == "relay" }.map { it.second }
            val secret = query.firstOrNull { it.first == "secret" }?.second?.lowercase()
            val hex = Regex("[0-9a-f]{64}")
            if (!hex.matches(pubkey) || secret == null || !hex.matches(secret) || relays.isEmpty()) return null
            return NwcConnection(pubkey, relays, secret, query.firstOrNull { it.first == "lud16" }?.second)
        }
    }
}

/** Requests to a wallet service and its replies and notifications, over the relay pool. */
class NwcClient(private val pool: () -> RelayPool) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Sends [request] and waits for the wallet's reply to it (at most [timeoutMillis]): the reply as Nip47ResponseCodec
     * reads it (an error reply is a KeyedStringError or PayInvoiceError).
     */
    suspend fun request(connection: NwcConnection, request: LabelNode, timeoutMillis: Long = 20000L): Nip47Response = coroutineScope {
        val pool = pool()
        pool.setRelayList(RELAY_KEY, connection.relays)
        @Suppress("UNCHECKED_CAST")
        val content = json.encodeToString(NwcRequestCodec.INSTANCE as KSerializer<Any?>, request)
        val event = Keys.sign(NostrEvent2(KIND_REQUEST, System.currentTimeMillis() / 1000L, connection.clientPubkey,
            Nip44.encrypt(content, connection.conversationKey),
            listOf(listOf("p", connection.walletPubkey), listOf("encryption", ENCRYPTION))), HexUtils.decode(connection.secret))
        val reply = async(start = CoroutineStart.UNDISPATCHED) {
            pool.subscribe(listOf(NostrFilter(kinds = listOf(KIND_RESPONSE), authors = listOf(connection.walletPubkey),
                tags = mapOf("e" to listOf(event.id))))).first { it.pubkey == connection.walletPubkey && it.getTagValue("e") == event.id }
        }
        // The subscription goes out before the request, so the (ephemeral) reply is not missed.
        delay(SUBSCRIBE_GRACE_MILLIS)
        pool.publish(event, relays = connection.relays)
        try {
            val answer = withTimeout(timeoutMillis) { reply.await() }
            @Suppress("UNCHECKED_CAST")
            json.decodeFromString(Nip47ResponseCodec.INSTANCE as KSerializer<Any?>, Nip44.decrypt(answer.content, connection.conversationKey)) as Nip47Response
        } finally {
            reply.cancel()
        }
    }

    /** The wallet's notifications to this connection (payment_sent, payment_received, ...) from now on. */
    fun notifications(connection: NwcConnection): Flow<LabeledItem> {
        val pool = pool()
        pool.setRelayList(RELAY_KEY, connection.relays)
        return pool.subscribe(listOf(NostrFilter(kinds = listOf(KIND_NOTIFICATION), authors = listOf(connection.walletPubkey),
            tags = mapOf("p" to listOf(connection.clientPubkey)), since = System.currentTimeMillis() / 1000L - 5)))
            .mapNotNull { event ->
                runCatching {
                    @Suppress("UNCHECKED_CAST")
                    json.decodeFromString(Nip47NotificationSerializer.INSTANCE as KSerializer<Any?>,
                        Nip44.decrypt(event.content, connection.conversationKey)) as LabeledItem
                }.getOrNull()
            }
    }

    suspend fun getInfo(connection: NwcConnection): Nip47Response = request(connection, GetInfoRequest("get_info"))

    suspend fun getBalance(connection: NwcConnection): Nip47Response = request(connection, GetBalanceRequest("get_balance"))

    suspend fun payInvoice(connection: NwcConnection, invoice: String): Nip47Response =
        request(connection, PayInvoiceRequest("pay_invoice").apply { params = InvoiceParams().apply { text = invoice } })

    suspend fun lookupInvoice(connection: NwcConnection, invoice: String): Nip47Response =
        request(connection, LookupInvoiceRequest("lookup_invoice").apply { params = LookupInvoiceParams().apply { this.invoice = invoice } })

    companion object {
        const val KIND_REQUEST = 23194
        const val KIND_RESPONSE = 23195
        const val KIND_NOTIFICATION = 23197
        const val ENCRYPTION = "nip44_v2"
        const val RELAY_KEY = "nwc"
        private const val SUBSCRIBE_GRACE_MILLIS = 300L

        /** An error reply's message (its code and text), or null for a result. */
        @JvmStatic
        fun errorOf(response: Nip47Response): String? {
            val error = when (response) {
                is KeyedStringError -> response.keyType
                is PayInvoiceError -> response.payload
                else -> return null
            }
            return listOfNotNull(error?.state?.name(), error?.tag).joinToString(": ").ifEmpty { response.resultType }
        }
    }
}

/**
 * The container's wallet connection: the connection string (kept in the wallet's preferences, `c` as the
 * page payer reads it), the wallet's name and address from get_info, and its balance (sats) from get_balance.
 */
class NwcWallet(context: Context, pool: () -> RelayPool) {
    private val prefs = context.getSharedPreferences("wallet", Context.MODE_PRIVATE)

    @JvmField val client = NwcClient(pool)

    /** The connection string, null when none. */
    @JvmField val c = MutableStateFlow<String?>(prefs.getString(KEY, null))

    /** The connected wallet's name or address (get_info's lud16, alias or key), null until connected. */
    @JvmField val address = MutableStateFlow<String?>(null)

    /** The connected wallet's balance in sats (get_balance), null when unknown. */
    @JvmField val balance = MutableStateFlow<Long?>(null)

    /**
     * Connects to the wallet [uri] names: get_info must answer within [timeoutMillis], then the string is kept and the
     * balance read. The wallet's address, or an exception with why not.
     */
    suspend fun connect(uri: String, timeoutMillis: Long): String {
        val connection = NwcConnection.parse(uri) ?: throw IllegalArgumentException("not a wallet connection")
        val info = client.request(connection, GetInfoRequest("get_info"), timeoutMillis)
        NwcClient.errorOf(info)?.let { throw IllegalStateException(it) }
        val details = (info as? GetInfoCommand)?.service
        val shown = (connection.lud16 ?: details?.lud16 ?: details?.alias ?: connection.walletPubkey).toString()
        prefs.edit().putString(KEY, uri.trim()).apply()
        c.value = uri.trim()
        address.value = shown
        refreshBalance()
        return shown
    }

    /** Reads the connected wallet's balance (get_balance, msats) into [balance]. */
    suspend fun refreshBalance() {
        val connection = c.value?.let { NwcConnection.parse(it) } ?: return
        val reply = runCatching { client.getBalance(connection) }.getOrNull() as? GetBalanceResult ?: return
        balance.value = (reply.payload?.delegate as? Long)?.div(1000L)
    }

    companion object {
        private const val KEY = "nwc"
        private val wallets = WeakHashMap<AppServices, NwcWallet>()

        @JvmStatic
        fun of(services: AppServices): NwcWallet =
            synchronized(wallets) { wallets.getOrPut(services) { NwcWallet(services.context) { services.getRelayPool() } } }
    }
}
