package unnamed

/** What the signer hands back for a signed event (SignerRepository.saveEvent: the signed NostrEvent2, or null). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SignatureRef<T> = Any
