package unnamed

/**
 * NIP-60 for the wallet, through WalletEventCodec: kind 17375 (the wallet: key and mints), 7375
 * (unspent proofs of one mint, NIP-44 to self), 7376 (history), 5 (deletion of spent token
 * events), signed by the account's signer and sent to the relay pool.
 */
class Nip60Sync(signerOf: () -> SignerRepository, poolOf: () -> RelayPool) : WalletSync {
    constructor(signer: SignerRepository, pool: RelayPool) : this({ signer }, { pool })

    /** The container's signer and relay pool, made on first use (the container's are lazy). */
    private val signer by lazy(signerOf)
    private val pool by lazy(poolOf)

    override suspend fun restoreOrCreate(wallet: MintWalletService, request: EventRequest?): EventRequest? {
        val me = signer.readPubkey() ?: return null
        val events = pool.query(listOf(NostrFilter(authors = listOf(me), kinds = listOf(17375, 7375, 5))), 8000L)
        val walletEvent = events.filter { it.kind == 17375 }.maxByOrNull { it.createdAt }
        var restored = walletEvent?.let { (WalletEventCodec.decodeKeysetEvent(signer, it) as? SuccessResult)?.value as? EventRequest }
        if (restored == null) {
            restored = request ?: wallet.currentWallet()
            (WalletEventCodec.buildKeysetEvent(signer, restored) as? NostrEvent2)?.let { publish(wallet, it) }
        } else {
            wallet.saveEvent(walletEvent!!)
        }
        wallet.adopt(restored)
        // A token event is spent once a kind 5 or a later token event's "del" names it.
        val deleted = HashSet<String>()
        events.filter { it.kind == 5 }.forEach { e -> e.tags.filter { it.size >= 2 && it[0] == "e" }.forEach { deleted += it[1] } }
        val tokens = events.filter { it.kind == 7375 && it.id !in deleted }.mapNotNull { e ->
            ((WalletEventCodec.decodeTokenEvent(signer, e) as? SuccessResult)?.value as? CacheEntry)?.let { e to it }
        }
        tokens.forEach { (_, entry) -> entry.del?.forEach { deleted += it as String } }
        for ((event, entry) in tokens) {
            if (event.id in deleted) continue
            wallet.keep(entry.mint, entry.proofs, event.id)
            wallet.saveEvent(event)
        }
        return restored
    }

    override suspend fun publishWallet(wallet: MintWalletService, request: EventRequest) {
        (WalletEventCodec.buildKeysetEvent(signer, request) as? NostrEvent2)?.let { publish(wallet, it) }
    }

    override suspend fun publishChange(wallet: MintWalletService, created: List<ProofRecord>, spent: List<ProofRecord>, direction: String, amount: Long) {
        if (!wallet.hasWallet()) wallet.restoreOrCreate(null)
        // Proofs spent while this waited (a send right after a receive) are not published as unspent.
        val held = wallet.loadProofs().map { it.secret }.toSet()
        val spentEvents = spent.map { it.tokenEventId }.filter { it.isNotEmpty() }.distinct()
        // Unspent proofs of a token event that goes are carried into the new one (NIP-60 roll-over).
        val spentSecrets = spent.map { it.secret }.toSet()
        val rolled = if (spentEvents.isEmpty()) emptyList() else
            wallet.loadProofs().filter { it.tokenEventId in spentEvents && it.secret !in spentSecrets }
        val createdIds = ArrayList<String>()
        (created.filter { it.secret in held } + rolled).groupBy { it.mint }.forEach { (mint, records) ->
            val entry = CacheEntry(mint, records.map { Proof(it.amount, it.keysetId, it.secret, it.c, null) }, spentEvents)
            val event = WalletEventCodec.buildWalletInfoEvent(signer, entry) as? NostrEvent2 ?: return@forEach
            publish(wallet, event)
            createdIds += event.id
            wallet.store(records.map { ProofRecord(it.amount, it.secret, event.id, it.mint, it.keysetId, it.c) }, emptyList())
        }
        // Change proofs moved into the new token event: their old event goes with the spent ones.
        (WalletEventCodec.buildSpendEvent(signer, spentEvents) as? NostrEvent2)?.let { publish(wallet, it) }
        (WalletEventCodec.buildTransactionEvent(signer, HistoryEntry(direction, amount, createdIds, spentEvents, emptyList<String>())) as? NostrEvent2)
            ?.let { publish(wallet, it) }
    }

    private suspend fun publish(wallet: MintWalletService, event: NostrEvent2) {
        pool.publish(event)
        wallet.saveEvent(event)
    }
}
