package unnamed

// MlsGroupBuilder's names: the account whose Nostr key owns the MLS leaf, the signer that signs
// the account identity proof, and that proof (component 0x8009: subject key, created_at, signature).

/** The account a group or KeyPackage is built for: its Nostr public key (hex). */
interface UserAccount {
    val publicKeyHex: Any?
}

/** The account's signer as the identity proof asks it (ContactMatcherParts' NostrSigner). */
typealias SignerProvider = NostrSigner

/** An account identity proof as the leaf extension stores it: 32-byte account key, created_at, 64-byte signature. */
class Attestation(@JvmField val subject: ByteArray, @JvmField val issuedAt: Long, @JvmField val proof: ByteArray)

object Attestations {
    /** MLS ciphersuite 1 with the Ed25519 signature scheme, as the proof's tags name them. */
    @JvmField
    val SUITE = SuiteDescriptor(ComponentIds.format(1), ComponentIds.format(0x0807))

    /** Has the signer sign the kind-450 proof that binds the account to the MLS signature key (ContactMatcher's). */
    suspend fun create(account: UserAccount, signer: SignerProvider, signatureKey: ByteArray, createdAt: Long): Attestation {
        val proof = ContactMatcher(0).createAccountIdentityProof(signer, SUITE, signatureKey, createdAt)
        if (!HexUtils.encode(proof.pubkey).equals(account.publicKeyHex as String, ignoreCase = true)) {
            throw MlsException("the signer's account is not the group's account")
        }
        return Attestation(proof.pubkey, proof.createdAt, proof.signature)
    }
}
