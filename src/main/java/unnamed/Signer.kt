package unnamed

/**
 * Who signs for the account: the local key or the external signer app. The relay pool uses it to
 * answer NIP-42 AUTH challenges.
 */
interface Signer {
    /** The account's public key (64 hex), or null without an account. */
    suspend fun publicKey(): String?

    /** The event signed (id and sig set), or null when signing was refused. */
    suspend fun sign(event: NostrEvent2): NostrEvent2?

    /** NIP-44 decryption of content from pubkey, or null when it fails. */
    suspend fun decrypt(content: String, pubkey: String): String?
}
