package unnamed

/** Where the wallet publishes its changes and restores from (NIP-60 over relays: [Nip60Sync]). */
interface WalletSync {
    /** The account's wallet read back into [wallet] (or published, with [request], when there is none); null when it can't be reached. */
    suspend fun restoreOrCreate(wallet: MintWalletService, request: EventRequest?): EventRequest?

    /** Publishes [wallet]'s wallet event (its key and mints). */
    suspend fun publishWallet(wallet: MintWalletService, request: EventRequest)

    /** Publishes that [created] proofs came in and [spent] ones went ([direction] "in"/"out", [amount]). */
    suspend fun publishChange(wallet: MintWalletService, created: List<ProofRecord>, spent: List<ProofRecord>, direction: String, amount: Long)
}
