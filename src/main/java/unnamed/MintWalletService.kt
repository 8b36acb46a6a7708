package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.RoomDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Cashu wallet (NUT-00..05, 07, 13; NIP-60): proofs in Room's wallet_proofs (or in memory when
 * the container has no database), every mint call over HTTP to the mint a token or the wallet event
 * names. Outputs are deterministic (BlindingUtils.blindHops over CashuKeyDerivation with a seed made
 * from the NIP-60 wallet key and a counter per keyset); signatures are unblinded by
 * BlindingUtils.combineHops; tokens are read by CashuTokenKt.decodeToken and written by
 * CashuTokenKt.encodeCborToken. With a [sync] (Nip60Sync: a signer and the relay pool), each change
 * is published as NIP-60 events and [restoreOrCreate] reads them back on a fresh start.
 */
class MintWalletService @JvmOverloads constructor(
    private val context: Context?,
    /** wallet_proofs (null: the proofs live in memory only). */
    @JvmField val dao: WalletRecordDao?,
    /** wallet_events: the NIP-60 events this wallet published or restored. */
    @JvmField val eventDao: WalletDao?,
    /** NIP-60: publishes each change and restores the wallet from the relays (null: local only). */
    @JvmField var sync: WalletSync?,
    private val http: OkHttpClient = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build(),
) {
    /** A mint's refusal: its NUT error code (11001 = already spent) and detail. */
    class MintException(val code: Int, message: String) : RuntimeException(message)

    /** The Room database the wallet screen observes (null without one). */
    @JvmField
    val cache: PageResolver? = dao?.let { PageResolver(it.db) }

    /** How many proofs the wallet holds. */
    @JvmField
    val proofCountState = StateHolder(0)

    private val json = Json { ignoreUnknownKeys = true }
    private val lock = Mutex()
    private val memory = ArrayList<ProofRecord>()
    private val keysets = HashMap<String, PageResult>()
    private val prefs: SharedPreferences? = context?.getSharedPreferences("wallet", Context.MODE_PRIVATE)
    @Volatile
    private var wallet: EventRequest? = null

    // ---- receive ----

    /** Claims every proof of [token] at its mint (a swap into new outputs) and keeps the new proofs; the amount received, or null when refused. */
    suspend fun receive(token: String): Long? = refusedAsNull { receiveOrThrow(token) }

    /** MediaFetcher's spelling of [receive]. */
    suspend fun p(token: String): Long? = receive(token)

    /**
     * What the token came to: its amount once claimed, [TokenSpent] when the mint reports it spent,
     * else a [TokenFailure] with the tree's message (CashuUtils.lookupAmount).
     */
    suspend fun redeem(token: String): TokenStatus =
        CashuUtils.lookupAmount(token, { receive(it) }, { isSpent(it) })

    private suspend fun receiveOrThrow(token: String): Long? {
        val decoded = CashuTokenKt.decodeToken(token) ?: return null
        if (decoded.unit != "sat") return null
        var total = 0L
        val created = ArrayList<ProofRecord>()
        for (entry in decoded.mints as List<*>) {
            entry as MintProofs
            val mint = normalizeMint(entry.mint)
            val inputs = (entry.proofs as List<*>).map { toProof(it as EventRef) }
            val keyset = activeKeyset(mint)
            val fee = BlindingUtils.totalFeeSats(inputs, feeMap(mint, inputs))
            val amount = inputs.sumOf { it.amount } - fee
            if (amount <= 0) return null
            val proofs = swap(mint, keyset, inputs, splitAmount(amount))
            val records = proofs.map { ProofRecord(it.amount, it.secret, "", mint, it.keysetId, it.cPoint) }
            store(records, emptyList())
            created += records
            total += amount
        }
        publishChange(created, emptyList(), "in", total)
        return total
    }

    /** Whether the mint reports any proof of [token] spent (NUT-07); null when it can't be asked. */
    suspend fun isSpent(token: String): Boolean? {
        val decoded = CashuTokenKt.decodeToken(token) ?: return null
        return try {
            for (entry in decoded.mints as List<*>) {
                entry as MintProofs
                val ys = (entry.proofs as List<*>).map { Layout2.bytesToHex(BlindSigner.hashToCurve(ad5.d0((it as EventRef).secret))) }
                val answer = post(normalizeMint(entry.mint), "/v1/checkstate", buildJsonObject { putJsonArray("Ys") { ys.forEach { add(JsonPrimitive(it)) } } })
                val states = answer["states"]!!.jsonArray.map { ProofStateSerializer.fromJson(it.jsonObject) }
                if (states.any { it.state == "SPENT" }) return true
            }
            false
        } catch (e: Exception) {
            null
        }
    }

    // ---- send ----

    /**
     * Sends [amount] from [mint] (the first mint holding enough when null) as a new cashuB token:
     * proofs are swapped into the sent amount and the change, the change is kept, the spent proofs
     * dropped. Null when the wallet can't cover it or the mint refuses.
     */
    suspend fun createRequest(amount: Long, mint: String?, memo: String?): String? {
        if (amount <= 0) return null
        return refusedAsNull { send(amount, mint?.let { normalizeMint(it) }, memo) }
    }

    private suspend fun send(amount: Long, mintOrNull: String?, memo: String?): String? {
        val all = loadProofs()
        val mint = mintOrNull ?: all.groupBy { it.mint }.entries.firstOrNull { e -> e.value.sumOf { it.amount } >= amount }?.key ?: return null
        val split = splitOff(mint, amount) ?: return null
        publishChange(split.kept, split.spent, "out", amount)
        return CashuTokenKt.encodeCborToken(split.proofs, mint, memo)
    }

    /** Proofs worth exactly an amount split off a mint's: [proofs] (not kept), the change [kept], the inputs [spent]. */
    private class Split(val proofs: List<Proof>, val kept: List<ProofRecord>, val spent: List<ProofRecord>)

    /**
     * Swaps proofs of [mint] (largest first, until the amount and the inputs' fee are covered) into new proofs of
     * [amount] and the change; the change is kept, the inputs dropped. Null when the mint's proofs can't cover it.
     */
    private suspend fun splitOff(mint: String, amount: Long): Split? {
        val keyset = activeKeyset(mint)
        val chosen = ArrayList<ProofRecord>()
        var sum = 0L
        for (record in loadProofs().filter { it.mint == mint }.sortedByDescending { it.amount }) {
            if (sum >= amount + fee(mint, chosen)) break
            chosen += record
            sum += record.amount
        }
        val inputs = chosen.map { Proof(it.amount, it.keysetId, it.secret, it.c, null) }
        val fee = BlindingUtils.totalFeeSats(inputs, feeMap(mint, inputs))
        if (sum < amount + fee) return null
        val sendAmounts = splitAmount(amount)
        val change = sum - amount - fee
        val outputs = swap(mint, keyset, inputs, sendAmounts + splitAmount(change))
        val kept = outputs.drop(sendAmounts.size).map { ProofRecord(it.amount, it.secret, "", mint, it.keysetId, it.cPoint) }
        store(kept, chosen.map { it.secret })
        return Split(outputs.take(sendAmounts.size), kept, chosen)
    }

    // ---- melt (NUT-05): paying a Lightning invoice ----

    /** What paying an invoice came to: the amount and fee paid, or the mint's refusal ([expired]: its quote ran out). */
    class Payment(@JvmField val amount: Long, @JvmField val fee: Long, @JvmField val failure: String?, @JvmField val expired: Boolean)

    /**
     * Pays [invoice] at the first mint that quotes it and whose proofs cover the quote (NUT-05): proofs of the quote's
     * amount, fee reserve and input fee are split off, kept until the melt is paid, then dropped.
     */
    suspend fun payInvoice(invoice: String): Payment {
        var failure: String? = null
        for ((mint, records) in loadProofs().groupBy { it.mint }) {
            val quote = try {
                post(mint, "/v1/melt/quote/bolt11", buildJsonObject {
                    put("request", invoice)
                    put("unit", "sat")
                })
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e.message
                continue
            }
            val id = quote.text("quote") ?: continue
            val amount = quote["amount"]?.jsonPrimitive?.longOrNull ?: continue
            val reserve = quote["fee_reserve"]?.jsonPrimitive?.longOrNull ?: 0L
            val expiry = quote["expiry"]?.jsonPrimitive?.longOrNull
            if (quote.text("state") == "PAID") return Payment(0L, 0L, "the invoice is paid already", false)
            if (expiry != null && expiry < System.currentTimeMillis() / 1000) return Payment(amount, 0L, "the quote expired", true)
            val keyset = activeKeyset(mint)
            var need = amount + reserve
            while (amount + reserve + inputFee(keyset, splitAmount(need).size) > need) need = amount + reserve + inputFee(keyset, splitAmount(need).size)
            if (records.sumOf { it.amount } < need) {
                failure = "the wallet holds too little at $mint"
                continue
            }
            val split = splitOff(mint, need) ?: continue
            val melting = split.proofs.map { ProofRecord(it.amount, it.secret, "", mint, it.keysetId, it.cPoint) }
            store(melting, emptyList())
            val answer = try {
                post(mint, "/v1/melt/bolt11", buildJsonObject {
                    put("quote", id)
                    putJsonArray("inputs") { split.proofs.forEach { add(CashuSerializers.jsonOf(it)) } }
                })
            } catch (e: MintException) {
                publishChange(split.kept + melting, split.spent, "out", 0L)
                return Payment(amount, 0L, e.message, false)
            }
            if (answer.text("state") != "PAID") {
                publishChange(split.kept + melting, split.spent, "out", 0L)
                return Payment(amount, 0L, "the mint did not pay the invoice", answer.text("state") == "EXPIRED")
            }
            store(emptyList(), melting.map { it.secret })
            publishChange(split.kept, split.spent, "out", need)
            return Payment(amount, need - amount, null, false)
        }
        return Payment(0L, 0L, failure ?: "no mint holds proofs", false)
    }

    private fun inputFee(keyset: PageResult, count: Int): Long = (keyset.inputFeePpk * count + 999) / 1000

    // ---- mint quotes (NUT-04) ----

    /** A mint quote for [amount] sats at [mint]: the invoice to pay is its request. */
    suspend fun requestMintQuote(mint: String, amount: Long): MintQuote? = refusedAsNull {
        MintQuoteSerializer.fromJson(post(normalizeMint(mint), "/v1/mint/quote/bolt11", buildJsonObject {
            put("amount", amount)
            put("unit", "sat")
        }))
    }

    /** Mints the [amount] of a paid [quote] at [mint] into the wallet; the amount, or null while unpaid or refused. */
    suspend fun mintPaidQuote(amount: Long, mint: String?, quote: String?): Any? {
        if (mint == null || quote == null) return null
        val url = normalizeMint(mint)
        return refusedAsNull {
            val state = MintQuoteSerializer.fromJson(get(url, "/v1/mint/quote/bolt11/$quote"))
            if (state.state != "PAID") return null
            val keyset = activeKeyset(url)
            val proofs = signOutputs(url, keyset, splitAmount(amount)) { outputs ->
                post(url, "/v1/mint/bolt11", buildJsonObject {
                    put("quote", quote)
                    putJsonArray("outputs") { outputs.forEach { add(BlindedMessageSerializer.json(it.output)) } }
                })
            }
            val records = proofs.map { ProofRecord(it.amount, it.secret, "", url, it.keysetId, it.cPoint) }
            store(records, emptyList())
            publishChange(records, emptyList(), "in", amount)
            amount
        }
    }

    // ---- the wallet's mints ----

    /** The mint at [url] answers with an active sat keyset (NUT-02): its address, normalized; else an exception with why. */
    suspend fun checkMint(url: String): String {
        val mint = normalizeMint(url)
        activeKeyset(mint)
        return mint
    }

    /** Takes [mint] into the NIP-60 wallet's mints and publishes the wallet (kind 17375). */
    suspend fun addMint(mint: String) {
        val current = currentWallet()
        @Suppress("UNCHECKED_CAST")
        val mints = current.mints as List<String>
        val normalized = normalizeMint(mint)
        if (normalized in mints) return
        val updated = EventRequest(current.privkey, mints + normalized)
        wallet = updated
        sync?.publishWallet(this, updated)
    }

    /** A mint's refusal, an unreachable mint or an answer that does not parse: null (cancellation passes). */
    private inline fun <T> refusedAsNull(block: () -> T?): T? = try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    // ---- proofs ----

    /** Every proof the wallet holds, largest first. */
    suspend fun loadProofs(): List<ProofRecord> {
        val dao = dao ?: return lock.withLock { memory.sortedByDescending { it.amount } }
        // The wallet DAO's query of every proof, largest first (IndexedFunction 9).
        @Suppress("UNCHECKED_CAST")
        return RoomHelpers.performSuspending(dao.db as RoomDatabase, true, false, IndexedFunction(9)) as List<ProofRecord>
    }

    /** The balance: the sum of every proof. */
    suspend fun balance(): Long = loadProofs().sumOf { it.amount }

    /** Keeps [proofs] of [mint] (received elsewhere, e.g. a nutzap already swapped). */
    suspend fun recordSpend(mint: String?, proofs: List<*>?) = keep(mint, proofs, "")

    /** Keeps [proofs] of [mint] (restored from the token event [tokenEventId]). */
    suspend fun keep(mint: String?, proofs: List<*>?, tokenEventId: String) {
        if (mint == null || proofs == null) return
        store(proofs.map { val p = it as EventRef; ProofRecord(p.amount, p.secret, tokenEventId, normalizeMint(mint), p.keysetId, p.cPoint) }, emptyList())
    }

    suspend fun store(add: List<ProofRecord>, removeSecrets: List<String>) {
        val dao = dao
        if (dao == null) {
            lock.withLock {
                memory.removeAll { it.secret in removeSecrets || add.any { a -> a.secret == it.secret } }
                memory.addAll(add)
                proofCountState.value = memory.size
            }
            return
        }
        val count = RoomHelpers.performSuspending(dao.db as RoomDatabase, false, true) { connection ->
            connection as Connector
            for (secret in removeSecrets) {
                val delete = connection.open("DELETE FROM wallet_proofs WHERE secret = ?")
                try {
                    delete.bindText(1, secret)
                    delete.step()
                } finally {
                    delete.close()
                }
            }
            for (record in add) dao.proofs.write(connection as androidx.sqlite.SQLiteConnection, record)
            val counter = connection.open("SELECT COUNT(*) FROM wallet_proofs")
            try {
                if (counter.step()) counter.getLong(0).toInt() else 0
            } finally {
                counter.close()
            }
        } as Int
        proofCountState.value = count
    }

    // ---- mint calls ----

    /** Swaps [inputs] at [mint] into new outputs of [amounts] (NUT-03); the new proofs, in the order of [amounts]. */
    private suspend fun swap(mint: String, keyset: PageResult, inputs: List<Proof>, amounts: List<Long>): List<Proof> =
        signOutputs(mint, keyset, amounts) { outputs ->
            post(mint, "/v1/swap", buildJsonObject {
                putJsonArray("inputs") { inputs.forEach { add(CashuSerializers.jsonOf(it)) } }
                putJsonArray("outputs") { outputs.forEach { add(BlindedMessageSerializer.json(it.output)) } }
            })
        }

    /**
     * Blinds outputs for [amounts] at the keyset's next counter, has them signed by [call] and
     * unblinds the signatures. A mint that already signed an output of these counters (a counter
     * lost with a reinstall) is asked again further on.
     */
    private suspend fun signOutputs(mint: String, keyset: PageResult, amounts: List<Long>, call: suspend (List<PageRef>) -> JsonObject): List<Proof> {
        val seed = seed()
        var attempt = 0
        while (true) {
            val counter = nextCounter(keyset.id, amounts.size)
            @Suppress("UNCHECKED_CAST")
            val outputs = BlindingUtils.blindHops(ArrayList(amounts), keyset.id, seed, counter) as List<PageRef>
            val answer = try {
                call(outputs)
            } catch (e: MintException) {
                if (e.code == 10002 && attempt++ < 8) continue
                throw e
            }
            val signatures = answer["signatures"]!!.jsonArray.map { decode(BlindSignatureSerializer.INSTANCE, it) as BlindSignature }
            @Suppress("UNCHECKED_CAST")
            val proofs = BlindingUtils.combineHops(outputs, signatures, keyset) as List<Proof>?
                ?: throw MintException(0, "the mint's signatures do not match the outputs")
            return proofs
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun decode(serializer: Any, element: JsonElement): Any? =
        json.decodeFromJsonElement(serializer as KSerializer<Any?>, element)

    /** The mint's active "sat" keyset with its keys (NUT-01, NUT-02). */
    private suspend fun activeKeyset(mint: String): PageResult {
        synchronized(keysets) { keysets[mint] }?.let { return it }
        val listed = get(mint, "/v1/keysets")["keysets"]!!.jsonArray.map { it.jsonObject }
        val active = listed.firstOrNull { it.text("unit") == "sat" && it["active"]?.jsonPrimitive?.booleanOrNull != false }
            ?: throw MintException(12001, "the mint has no active sat keyset")
        val id = active.text("id")!!
        val keys = get(mint, "/v1/keys/$id")["keysets"]!!.jsonArray.map { it.jsonObject }.first { it.text("id") == id }["keys"]!!.jsonObject
        val keyset = PageResult(id, "sat", active["input_fee_ppk"]?.jsonPrimitive?.longOrNull ?: 0L,
            LinkedHashMap<String, String>().also { m -> keys.forEach { (k, v) -> m[k] = v.jsonPrimitive.content } })
        synchronized(keysets) { keysets[mint] = keyset }
        return keyset
    }

    private suspend fun feeMap(mint: String, proofs: List<Proof>): Map<String, Long> {
        val keyset = activeKeyset(mint)
        return proofs.map { it.keysetId }.distinct().associateWith { if (it == keyset.id) keyset.inputFeePpk else 0L }
    }

    private suspend fun fee(mint: String, chosen: List<ProofRecord>): Long =
        BlindingUtils.totalFeeSats(chosen.map { Proof(it.amount, it.keysetId, it.secret, it.c, null) }, mapOf(activeKeyset(mint).id to activeKeyset(mint).inputFeePpk))

    private suspend fun get(mint: String, path: String): JsonObject = call(Request.Builder().url(mint + path).get().build())

    private suspend fun post(mint: String, path: String, body: JsonObject): JsonObject =
        call(Request.Builder().url(mint + path).post(body.toString().toRequestBody("application/json".toMediaType())).build())

    private suspend fun call(request: Request): JsonObject = withContext(Dispatchers.IO) {
        http.newCall(request).execute().use { response ->
            val text = response.body.string()
            val body = try {
                json.parseToJsonElement(text) as? JsonObject
            } catch (e: Exception) {
                null
            }
            if (!response.isSuccessful || body == null) {
                throw MintException(body?.get("code")?.jsonPrimitive?.intOrNull ?: response.code, body?.text("detail") ?: "HTTP ${response.code}")
            }
            body
        }
    }

    // ---- keys and counters (NUT-13) ----

    /** The NIP-60 wallet key (hex): the restored wallet's, else one made here and kept. */
    private fun walletKey(): String = synchronized(this) {
        wallet?.privkey ?: prefs?.getString("privkey", null) ?: localKey ?: HexUtils.encode(Keys.newPrivateKey()).also {
            localKey = it
            prefs?.edit()?.putString("privkey", it)?.apply()
        }
    }

    @Volatile
    private var localKey: String? = null

    private fun seed(): ByteArray = HmacHelper.compute("HmacSHA512", CashuKeyDerivation.SEED_KEY, HexUtils.decode(walletKey()))

    private fun nextCounter(keysetId: String, count: Int): Long = synchronized(this) {
        val key = "counter.$keysetId"
        val current = prefs?.getLong(key, 0L) ?: memoryCounters[key] ?: 0L
        prefs?.edit()?.putLong(key, current + count)?.commit()
        memoryCounters[key] = current + count
        current
    }

    private val memoryCounters = HashMap<String, Long>()

    // ---- NIP-60 (through [sync]) ----

    /**
     * The account's NIP-60 wallet: read back from the relays (wallet, unspent token events) into
     * this wallet, or published when there is none ([WalletSync.restoreOrCreate]). Null without a
     * signer and relays.
     */
    suspend fun restoreOrCreate(request: EventRequest?): EventRequest? {
        val restored = sync?.restoreOrCreate(this, request) ?: return null
        adopt(restored)
        return restored
    }

    /** Takes a restored wallet's key as the seed's (NUT-13 secrets restore with it). */
    fun adopt(restored: EventRequest) {
        wallet = restored
        restored.privkey?.let { prefs?.edit()?.putString("privkey", it)?.apply() }
    }

    /** The wallet to publish when the relays have none: this key and the mints holding proofs. */
    suspend fun currentWallet(): EventRequest = wallet ?: EventRequest(walletKey(), loadProofs().map { it.mint }.distinct())

    fun hasWallet(): Boolean = wallet != null

    private suspend fun publishChange(created: List<ProofRecord>, spent: List<ProofRecord>, direction: String, amount: Long) {
        val sync = sync ?: return
        try {
            sync.publishChange(this, created, spent, direction, amount)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Publishing is best effort: the proofs are kept locally either way.
        }
    }

    /** Keeps a published or restored wallet event in wallet_events. */
    suspend fun saveEvent(event: NostrEvent2) {
        val dao = eventDao ?: return
        RoomHelpers.performSuspending(dao.db as RoomDatabase, false, true) { connection ->
            dao.writer.write(connection as androidx.sqlite.SQLiteConnection, WalletEventEntity(event.kind, event.createdAt, event.id, Json.encodeToString(NostrEvent2.serializer(), event)))
            Unit
        }
    }

    companion object {
        /** Powers of two making up [amount], smallest first (the outputs a mint signs). */
        @JvmStatic
        fun splitAmount(amount: Long): List<Long> {
            val parts = ArrayList<Long>()
            var bit = 0
            while (bit < 63 && (amount ushr bit) != 0L) {
                if ((amount ushr bit) and 1L == 1L) parts += 1L shl bit
                bit++
            }
            return parts
        }

        @JvmStatic
        fun normalizeMint(url: String): String = url.trim().trimEnd('/')

        private fun toProof(e: EventRef): Proof = e as? Proof ?: Proof(e.amount, e.keysetId, e.secret, e.cPoint, e.witness)

        private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    }
}
