package unnamed

/** A failed request to the signer (the account identity proof, the seal's signing); unchecked, as state machines throw it. */
open class SignerException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
