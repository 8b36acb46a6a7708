package unnamed

/** The signer's answer to sign_event: the whole signed event JSON and/or the bare signature. */
data class SignResult(val event: String?, val signature: String?)
