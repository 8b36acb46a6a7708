package unnamed

/** What is known of a received token (CashuUtils.parseEntries/serialize/lookupAmount). */
sealed class TokenStatus

/** The token was claimed for this amount. */
data class TokenAmount(val amount: Long) : TokenStatus()

/** The mint reports the token's proofs spent. */
object TokenSpent : TokenStatus()

/** The token could not be claimed or checked; the message says why. */
data class TokenFailure(val message: String) : TokenStatus()
