package unnamed

/** The token decoder CashuUtils checks a token with (CashuTokenKt.decodeToken). */
object TokenDecoder {
    @JvmStatic
    fun decode(token: String): ParsedUrl? = CashuTokenKt.decodeToken(token)
}
