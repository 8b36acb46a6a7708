package unnamed

/** The MLS content type of framed content (RFC 9420): its wire code. */
enum class ContentType(@JvmField val code: Int) {
    APPLICATION(1),
    PROPOSAL(2),
    COMMIT(3);

    companion object {
        /** The entries as the build's EntryList (ContentHelper2.findContentType scans it). */
        @JvmField val values: EntryList = EntryListImpl(entries.toTypedArray())

        @JvmStatic
        fun fromValue(code: Int): ContentType =
            entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown ContentType: $code")
    }
}
