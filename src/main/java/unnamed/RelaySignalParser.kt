/*
 * Builds and reads encrypted kind 21059 wrap events for calls. wrap serializes an inner event,
 * encrypts it with a fresh one-time key for a single recipient and signs the wrap with that key.
 * unwrap goes the other way through a Signer, then checks the inner event's kind, call-id,
 * recipients and content before building a CallSignal with optional relay offer or reply data.
 */
package unnamed

import kotlinx.serialization.json.Json
import unnamed.NostrEvent2 as NostrEvent

object RelaySignalParser {
    /**
     * Inclusive range of accepted inner kinds; each CallSignalType is then matched by its own
     * kind.
     */
    val callKinds = 25050..25055

    @JvmField val json = Json { ignoreUnknownKeys = true }
    /**
     * Like json, but also writes properties that still hold their default values.
     */
    val eventJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    private val hex = Regex("^[0-9a-f]{64}$")

    /** True for a 64-character lowercase hex string. */
    @JvmStatic
    fun isHexKey(string: String): Boolean = string.matches(hex)

    /** Encrypts [event] for [recipient] into a kind 21059 wrap signed with a one-time key. */
    @JvmStatic
    fun wrap(event: NostrEvent, recipient: String, createdAt: Long): NostrEvent {
        // A new key per wrap means the wrap's author key is not the sender's.
        val oneTimeKey = Keys.newPrivateKey()
        val oneTimePubkey = Keys.publicKeyOf(oneTimeKey)
        val payload = json.encodeToString(NostrEvent.serializer(), event)
        // The conversation key pairs the one-time private key with the recipient's key bytes,
        // which are decoded from the lowercased hex.
        val content = Encryption.encrypt(
            payload,
            Encryption.conversationKey(oneTimeKey, Hex.decode(recipient.lowercase()))
        )
        return Keys.sign(
            EventFactory.create(
                21059,
                createdAt,
                oneTimePubkey,
                content,
                listOf(listOf("p", recipient.lowercase()))
            ),
            oneTimeKey
        )
    }

    /** Decrypts a kind 21059 wrap and reads the call signal inside it, or returns null if it is not a valid one. */
    suspend fun unwrap(signer: Signer, wrap: NostrEvent): CallSignal? {
        if (wrap.kind != 21059) return null
        // The wrap's author key is the decryption peer; a null result rejects the wrap.
        val decrypted = signer.decrypt(wrap.content, wrap.pubkey) ?: return null
        // Malformed JSON returns null instead of throwing.
        val event = try {
            json.decodeFromString(NostrEvent.serializer(), decrypted)
        } catch (e: Exception) {
            return null
        }
        if (event.kind !in callKinds || !event.isValid()) return null

        val tags = event.tags
        val type = CallSignalType.entries.firstOrNull { it.kind == event.kind } ?: return null
        // call-id must be non-blank and at most 128 characters, so a 129-character id makes the
        // whole signal null.
        val callId = event.tagValue("call-id")
            ?.takeUnless { it.isBlank() || it.length > 128 }
            ?: return null

        val recipients = tags
            .filter { it.size >= 2 && it[0] == "p" }
            .map { it[1].lowercase() }
        // At least one p tag is required, and types with requiresContent also need non-blank
        // content.
        if (recipients.isEmpty() || type.requiresContent && event.content.isBlank()) return null

        // Only the first tag with this name is read.
        val relayTag = tags.firstOrNull { it.isNotEmpty() && it[0] == "ixvedex-relay" }

        // An offer needs an OFFER and at least five elements: kind id, URL, then two 64-character
        // hex keys; any failed check drops only the offer, not the signal.
        val relayOffer = if (type == CallSignalType.OFFER && relayTag != null && relayTag.size >= 5) {
            val relayKind = RelayKind.entries.firstOrNull { it.id == relayTag[1] }
            val firstKey = relayTag[3].lowercase()
            val secondKey = relayTag[4].lowercase()
            val url = relayTag[2]
            if (relayKind != null && isHexKey(secondKey) && isHexKey(firstKey) &&
                (url.startsWith("ws://") || url.startsWith("wss://"))
            ) {
                RelayOffer(relayKind, url, firstKey, secondKey)
            } else {
                null
            }
        } else {
            null
        }

        // An ANSWER reads element 1 as the reply id; an unknown id yields a null reply.
        val relayReply = if (type == CallSignalType.ANSWER && relayTag != null && relayTag.size >= 2) {
            RelayReply.entries.firstOrNull { it.id == relayTag[1] }
        } else {
            null
        }

        // Author key and event id are lowercased; call-type is passed as tagValue returns it.
        return CallSignal(
            type,
            callId,
            event.pubkey.lowercase(),
            recipients,
            event.content,
            event.createdAt,
            event.id.lowercase(),
            event.tagValue("call-type"),
            relayOffer,
            relayReply
        )
    }

    /** The suspend method SuspendLambdaContinuation re-enters (two arguments, completion): body not in the tree. */
    fun process(a: Any?, b: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("RelaySignalParser.process: body not in the tree")
}
