package unnamed

/** Relay lists of DMs: normalizing, the host check and reading a peer's kind 10050 / 10002 lists. */
object RelayLists {
    @JvmStatic
    fun normalize(relays: List<*>): List<String> = AppUtils.normalizeRelayUrls(relays)

    @JvmStatic
    fun isRelayHostAllowed(url: String): Boolean = AppUtils.isRelayHostAllowed(url)

    /**
     * The newest kind 10050 event of pubkey gives its DM relays ("relay" tags); the newest kind
     * 10002 its read relays ("r" tags without a marker or marked "read").
     */
    @JvmStatic
    fun parseLookup(pubkey: String, events: List<NostrEvent2>, answered: Boolean, complete: Boolean): DmRelayLookup {
        val own = events.filter { it.pubkey.equals(pubkey, ignoreCase = true) }
        val dmList = own.filter { it.kind == 10050 }.maxByOrNull { it.createdAt }
        val relayList = own.filter { it.kind == 10002 }.maxByOrNull { it.createdAt }
        val dmRelays = normalize(dmList?.tags.orEmpty().filter { it.size >= 2 && it[0] == "relay" }.map { it[1] })
        val readRelays = normalize(relayList?.tags.orEmpty()
            .filter { it.size >= 2 && it[0] == "r" && (it.size < 3 || it[2].isEmpty() || it[2] == "read") }
            .map { it[1] })
        return DmRelayLookup(dmRelays, readRelays, dmList != null, relayList != null, answered, complete)
    }
}
