/*
 * Builds and parses events of kind 10019, listing relays, mints and a pubkey, and kind 9321,
 * carrying proofs. A shared Json instance that ignores unknown keys encodes each proof into its
 * own "proof" tag and decodes it back. fromEvent reads exactly the tag layout that publishProofs
 * writes: u, optional e, and p. Both sides apply trimTrailing('/') to mints and lowercase
 * recipients, so published and parsed values match. Both publish methods return null, without
 * publishing, when the signer has no current pubkey or the list is empty.
 */
package unnamed

import kotlinx.serialization.json.Json

class ProofPublisher {
    
    companion object {
        val instance = ProofPublisher()
        private val json = Json {
            ignoreUnknownKeys = true
        }
        
        /**
         * Parses a kind 9321 event, or returns null when it carries no readable proof
         * or lacks the "u" or "p" tag.
         */
        fun fromEvent(event: NostrEvent2): Request2? {
            if (event.kind != 9321) return null
            
            val proofStrings = event.tags
                .filter { it.size >= 2 && it[0] == "proof" }
            
            // Each proof that fails to decode is dropped on its own, so the event is kept if at
            // least one proof decodes.
            val proofs = proofStrings.mapNotNull { tag ->
                try {
                    json.decodeFromString(Proof.serializer(), tag[1])
                } catch (e: Throwable) {
                    null
                }
            }
            if (proofs.isEmpty()) return null
            
            val mint = event.getTagValue("u")?.trimTrailing('/') ?: return null
            val recipient = event.getTagValue("p")?.lowercase() ?: return null
            
            return Request2(
                event = event,
                mint = mint,
                proofs = proofs,
                recipientPubkey = recipient,
                redeemedEventId = event.getTagValue("e"),
                sig = event.sig,
            )
        }
        
        /**
         * Lowercases the key and drops the first two characters of a 66-character key.
         */
        fun String.stripPrefix(): String {
            val lower = lowercase()
            // For example, a 66-character key becomes its last 64 characters, while a 64-character
            // key is only lowercased.
            return if (lower.length == 66) lower.substring(2) else lower
        }
    }
    
    /**
     * Publishes a kind 10019 event listing the given relays, mints and pubkey.
     */
    suspend fun requestMintSignature(
        signer: SignerRepository,
        mints: List<String>,
        pubkey: String,
        relays: List<String>
    ): Any? {
        val author = signer.currentPubkey() ?: return null
        // An empty relay list is allowed and simply adds no relay tags.
        if (mints.isEmpty()) return null
        
        val tags = buildList<List<String>> {
            relays.forEach { add(listOf("relay", it)) }
            mints.forEach { add(listOf("mint", it.trimTrailing('/'), "sat")) }
            // A 64- or 66-character key always comes out as 66 characters starting with "02".
            add(listOf("pubkey", "02" + pubkey.stripPrefix()))
        }
        
        val event = NostrEvent2.create(author, 10019, "", tags)
        return signer.publish(event)
    }
    
    /**
     * Publishes a kind 9321 event containing the given proofs.
     */
    suspend fun publishProofs(
        signer: SignerRepository,
        recipient: String,
        mint: String,
        proofs: List<Proof>,
        redeemedEventId: String?,
        content: String
    ): Any? {
        val author = signer.currentPubkey() ?: return null
        if (proofs.isEmpty()) return null
        
        val tags = buildList<List<String>> {
            proofs.forEach { proof ->
                add(listOf("proof", json.encodeToString(Proof.serializer(), proof)))
            }
            add(listOf("u", mint.trimTrailing('/')))
            // When omitted, fromEvent later reports redeemedEventId as null.
            if (redeemedEventId != null) add(listOf("e", redeemedEventId))
            add(listOf("p", recipient.lowercase()))
        }
        
        val event = NostrEvent2.create(author, 9321, content, tags)
        return signer.publish(event)
    }
}
