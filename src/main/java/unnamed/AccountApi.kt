package unnamed

// The account as its other callers name it: the one SignerRepository (the user's key lives in the
// external signer app). The member spellings those callers use, each handing on to
// SignerRepository's own member.

typealias AccountApi = SignerRepository

/** The account's public key as stored (64 hex), or null when nobody is signed in. */
suspend fun SignerRepository.loadPublicKey(): String? = readPubkey()

suspend fun SignerRepository.loadPubkey(): String? = readPubkey()

suspend fun SignerRepository.activePubkey(): String? = readPubkey()

suspend fun SignerRepository.currentPublicKey(): String? = readPubkey()

suspend fun SignerRepository.loadSignerPackage(): String = getPackage()

suspend fun SignerRepository.signerPackage(): String = getPackage()

/** Records whether the signer's content provider answered (see updateFlag). */
suspend fun SignerRepository.setProviderAvailable(available: Boolean) = updateFlag(available)

/** NIP-44 encryption to pubkey by the signer (removeValue). */
suspend fun SignerRepository.encrypt(plaintext: String, pubkey: String): String? = removeValue(plaintext, pubkey) as String?

/** Signing by the signer (saveEvent); `sign` and `decrypt` are SignerRepository's Signer members. */
suspend fun SignerRepository.signEvent(event: NostrEvent2): NostrEvent2? = saveEvent(event) as NostrEvent2?

/** ProofPublisher's spelling of the account's public key (readPubkey). */
suspend fun SignerRepository.currentPubkey(): String? = readPubkey()

/** ProofPublisher's spelling of signing by the signer (saveEvent): the signed event, or null. */
suspend fun SignerRepository.publish(event: NostrEvent2): Any? = saveEvent(event)
