package unnamed

/**
 * A merged name of the minified build. The wallet role: decrypting a payload the account encrypted
 * to itself (NIP-60 content) through its signer. Other roles (Compose's mutation policies, SafeLazy's
 * UNINITIALIZED marker) add their members here (@JvmField for the Java callers).
 */
object EqualityPolicy {
    /** Compose's structuralEqualityPolicy and referentialEqualityPolicy: the stand-in's state policies (MutableStateImpl). */
    @JvmField val STRUCTURAL: Any = standin.compose.MutableStateImpl.STRUCTURAL
    @JvmField val REFERENTIAL: Any = standin.compose.MutableStateImpl.REFERENTIAL

    /** SafeLazy's marker for a value not made yet (Kotlin's UNINITIALIZED_VALUE): this object itself. */
    @JvmField val UNINITIALIZED: EqualityPolicy = this

    /**
     * NIP-44 content is handed to the signer; content in NIP-04 form ("...?iv=...") is reported as
     * unsupported, a signer that gives nothing back as refused.
     */
    @JvmStatic
    suspend fun decryptNip44(signer: Signer, content: String, pubkey: String): DecryptResult {
        if (content.contains("?iv=")) return DecryptFailure(SignerError.NIP04_UNSUPPORTED, "NIP-04 content")
        val plaintext = try {
            signer.decrypt(content, pubkey)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return DecryptFailure(SignerError.SIGNER_UNAVAILABLE, e.message ?: e.toString())
        } ?: return DecryptFailure(SignerError.SIGNER_REFUSED, "the signer did not decrypt")
        return DecryptResultOk(plaintext, false)
    }
}
