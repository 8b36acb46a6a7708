/*
 * Builds an event of kind 24242 from the signer's public key and hands it to the signer to save,
 * returning null when no key is available.
 */
package unnamed

object RequestSender {
    val cache: JsonCodec = Exceptions.buildPrettyPrinter(
        ActionHandler(5),
    )

    suspend fun sendRequest(
        signer: SignerRepository,
        type: String,
        values: List<String>,
        content: String,
        lifetime: Long,
        timestamp: Long,
    ): Any? {
        val identity = signer.readPubkey() ?: return null
        val tags = buildList {
            add(listOf("t", type))
            for (value in values) {
                add(listOf("x", value.lowercase()))
            }
            // Expiration is an absolute time, for example timestamp 1000 with lifetime 60 gives
            // "1060".
            add(listOf("expiration", (timestamp + lifetime).toString()))
        }
        val event = JsonUtil.create(24242, timestamp, identity, content, tags)
        return signer.saveEvent(event)
    }
}
