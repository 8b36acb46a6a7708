package unnamed

/** The MLS content type of framed content (RFC 9420): its wire code. */
enum class ContentType(@JvmField val code: Int) {
    APPLICATION(1),
    PROPOSAL(2),
    COMMIT(3);

    companion object {
        @JvmStatic
        fun fromValue(code: Int): ContentType =
            entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown ContentType: $code")
    }
}
