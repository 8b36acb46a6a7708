package unnamed

/** Takes the rumors of other kinds that arrive in DM gift wraps (e.g. call signalling). */
fun interface UpdateHandler {
    suspend fun handle(rumor: NostrEvent2)
}
