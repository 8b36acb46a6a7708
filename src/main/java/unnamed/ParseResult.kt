package unnamed

/** What opening one incoming gift wrap gave. */
sealed class ParseResult {
    /** Not a DM for this account (not a wrap, not NIP-44, a bad seal or a forged rumor): ignored. */
    object None : ParseResult()

    /** The signer could not open it, or no account is signed in. */
    object Error : ParseResult()

    /** A rumor of another kind, handed to the update handler. */
    object Handled : ParseResult()

    /** A direct message (kind 14 text, 15 file, 7 reaction). */
    data class Ok(val message: DmMessage) : ParseResult()
}
