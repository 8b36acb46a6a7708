/*
 * Hand-written kotlinx serializers for Cashu proofs, token entries and NIP-60 token event content,
 * exposed as JVM fields. Each one works on whole JsonElement trees and casts the decoder or
 * encoder to its Json variant. Because of that they work only under a Json format; any other
 * format fails with ClassCastException. proofOf and jsonOf hold the proof mapping that all three
 * object forms share. A missing required field raises SerializationException naming that field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** JSON forms of the Cashu proof (NUT-00) and of a cashuA token entry (NUT-00 V3), for Json codecs. */
object CashuSerializers {
    @JvmField
    val PROOF: KSerializer<Proof> = ProofJson

    @JvmField
    val MINT_PROOFS: KSerializer<MintProofs> = MintProofsJson

    /** The `token` list of a cashuA token. */
    @JvmField
    val TOKEN_ENTRIES: KSerializer<List<MintProofs>> = ListSerializer(MintProofsJson)

    /** A NIP-60 token event's content {"mint", "proofs": [Proof], "del": [event id]} (CacheEntry's wallet role). */
    @JvmField
    val TOKEN_EVENT: KSerializer<CacheEntry> = TokenEventJson

    private object TokenEventJson : KSerializer<CacheEntry> {
        /**
         * This descriptor, like the others here, only names the class and declares no elements,
         * because values are read and written as whole JSON trees.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.TokenEventContent")

        override fun deserialize(decoder: Decoder): CacheEntry {
            val o = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("token content must be an object")
            // mint must be a JSON string; a number or a bare literal throws the same error as a
            // missing mint.
            val mint = (o["mint"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: throw SerializationException("mint missing")
            // proofs is required, and every element must be an object; one bad element fails the
            // whole content.
            val proofs = (o["proofs"] as? JsonArray ?: throw SerializationException("proofs missing"))
                .map { proofOf(it as? JsonObject ?: throw SerializationException("proof must be an object")) }
            // del is optional. A missing del gives an empty list, and non-string elements are
            // dropped rather than rejected.
            val del = (o["del"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content } ?: emptyList()
            return CacheEntry(mint, proofs, del)
        }

        override fun serialize(encoder: Encoder, value: CacheEntry) {
            // LinkedHashMap keeps the output key order as mint, proofs, del.
            val content = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
            content["mint"] = JsonPrimitive(value.mint)
            // Proofs are cast to EventRef to reach their keyset id, C point and witness; an
            // element of any other type throws ClassCastException.
            content["proofs"] = JsonArray(value.proofs.map { jsonOf(it as EventRef) })
            // A null del is written as an empty array, so reading it back gives an empty list, not
            // null.
            content["del"] = JsonArray((value.del ?: emptyList<Any?>()).map { JsonPrimitive(it as String) })
            (encoder as JsonEncoder).encodeJsonElement(JsonObject(content))
        }
    }

    private object ProofJson : KSerializer<Proof> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.Proof")

        override fun deserialize(decoder: Decoder): Proof =
            proofOf((decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("proof must be an object"))

        override fun serialize(encoder: Encoder, value: Proof) = (encoder as JsonEncoder).encodeJsonElement(jsonOf(value))
    }

    private object MintProofsJson : KSerializer<MintProofs> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.CashuToken.TokenEntry")

        override fun deserialize(decoder: Decoder): MintProofs {
            val o = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("token entry must be an object")
            val mint = (o["mint"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: throw SerializationException("mint missing")
            // Unlike token event content, a token entry carries only mint and proofs, with no del.
            val proofs = o["proofs"] as? JsonArray ?: throw SerializationException("proofs missing")
            return MintProofs(mint, proofs.map { proofOf(it as? JsonObject ?: throw SerializationException("proof must be an object")) })
        }

        override fun serialize(encoder: Encoder, value: MintProofs) {
            val proofs = JsonArray(value.proofs.map { jsonOf(it as EventRef) })
            (encoder as JsonEncoder).encodeJsonElement(JsonObject(mapOf("mint" to JsonPrimitive(value.mint), "proofs" to proofs)))
        }
    }

    @JvmStatic
    fun proofOf(o: JsonObject): Proof {
        // Only JSON string primitives count; a number, a literal or JSON null reads as absent.
        fun text(key: String) = (o[key] as? JsonPrimitive)?.takeIf { it !is JsonNull && it.isString }?.content
        // amount must be present and parse as a Long. A fractional value such as 1.5 or an
        // out-of-range value gives null and so throws as missing.
        val amount = (o["amount"] as? JsonPrimitive)?.longOrNull ?: throw SerializationException("amount missing")
        return Proof(
            amount,
            text("id") ?: throw SerializationException("id missing"),
            text("secret") ?: throw SerializationException("secret missing"),
            text("C") ?: throw SerializationException("C missing"),
            text("witness"),
        )
    }

    @JvmStatic
    fun jsonOf(p: EventRef): JsonObject = buildJsonObject {
        // Keys go out in the order amount, id, secret, C. witness is added only when it is
        // non-null, so a proof without one has no witness key rather than a JSON null.
        put("amount", p.amount)
        put("id", p.keysetId)
        put("secret", p.secret)
        put("C", p.cPoint)
        p.witness?.let { put("witness", it) }
    }
}

/** Text of [key] (null when missing or JSON null), for the Cashu JSON forms. */
internal fun JsonObject.cashuText(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/**
 * Unlike the string-only text helper in proofOf, this accepts any non-null primitive. Content that
 * is not a whole number gives null rather than an error.
 */
internal fun JsonObject.cashuLong(key: String): Long? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.longOrNull

/**
 * Object check shared by the Cashu JSON forms; the error message starts with what, e.g. "proof
 * must be an object".
 */
internal fun Decoder.cashuObject(what: String): JsonObject =
    (this as JsonDecoder).decodeJsonElement() as? JsonObject ?: throw SerializationException("$what must be an object")
