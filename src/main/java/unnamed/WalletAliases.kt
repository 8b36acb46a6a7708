package unnamed

/** What the signer hands back for a signed event (SignerRepository.saveEvent: the signed NostrEvent2, or null). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SignatureRef<T> = Any

/** A mint URL without its trailing slashes (ProofPublisher's "u" tags). */
fun String.trimTrailing(c: Char): String = trimEnd(c)

/**
 * A kind-9321 nutzap as ProofPublisher.fromEvent reads it: the event, the mint ("u"), its proofs,
 * the recipient ("p", lowercase), the event it redeems ("e") and the signature.
 */
data class Request2(
    val event: NostrEvent2,
    val mint: String,
    val proofs: List<Proof>,
    val recipientPubkey: String,
    val redeemedEventId: String?,
    val sig: String?,
)
