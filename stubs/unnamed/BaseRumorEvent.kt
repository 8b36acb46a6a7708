// Stand-in: the bundled Nostr library's Event class under the renamed name BaseRumorEvent (bundled library code).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A Nostr event as the library models it: the seven NIP-01 fields. Subclasses are the kinds the
 * library knows (EventRegistry makes the right one for a kind).
 */
open class BaseRumorEvent(
    @JvmField val kind: Int,
    @JvmField val createdAt: Long,
    @JvmField val id: String,
    @JvmField val pubKey: String,
    @JvmField val content: String,
    @JvmField val sig: String,
    @JvmField val tags: Array<Array<String>>,
) : EventRecord(null, null, pubKey), Event3 {
    companion object {
        /** The event in a JSON object, made as the class of its kind. */
        @JvmStatic
        fun fromJson(json: String): BaseRumorEvent = BaseRumorEventCompanion.fromJson(json)

        @JvmStatic
        fun serializer(): KSerializer<BaseRumorEvent> = BaseRumorEventSerializer
    }
}

/** The JSON object form {id, pubkey, created_at, kind, tags, content, sig} (Json formats only). */
object BaseRumorEventSerializer : KSerializer<BaseRumorEvent> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BaseRumorEvent) {
        (encoder as JsonEncoder).encodeJsonElement(BaseRumorEventCompanion.toJsonObject(value))
    }

    override fun deserialize(decoder: Decoder): BaseRumorEvent =
        BaseRumorEventCompanion.fromElement((decoder as JsonDecoder).decodeJsonElement())
}

/** The companion's Java-facing name: parsing with and without failure. */
object BaseRumorEventCompanion {
    /** Parsed by the library's own single-pass parser (JsonEventParser.readEvent). */
    @JvmStatic
    fun fromJson(json: String): BaseRumorEvent {
        val parser = JsonEventParser()
        parser.input = json
        parser.pos = 0
        parser.end = json.length
        parser.nextEscape = -1
        return parser.readEvent()
    }

    /** The event, or null when the text is not one. */
    @JvmStatic
    fun tryParse(json: String): BaseRumorEvent? = try {
        fromJson(json)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun fromElement(element: JsonElement): BaseRumorEvent {
        val o = element as JsonObject
        fun text(name: String): String = (o[name] as? JsonPrimitive)?.content ?: ""
        val pubkey = text("pubkey")
        require(pubkey.isNotEmpty()) { "Event not found" }
        val tags = (o["tags"] as? JsonArray)?.map { tag ->
            (tag as JsonArray).map { (it as JsonPrimitive).content }.toTypedArray()
        }?.toTypedArray() ?: emptyArray()
        return EventRegistry.create(
            (o["kind"] as? JsonPrimitive)?.content?.toInt() ?: 0,
            (o["created_at"] as? JsonPrimitive)?.content?.toLong() ?: 0L,
            text("id"), pubkey, text("content"), text("sig"), tags,
        )
    }

    @JvmStatic
    fun toJsonObject(e: BaseRumorEvent): JsonObject = JsonObject(linkedMapOf(
        "id" to JsonPrimitive(e.id),
        "pubkey" to JsonPrimitive(e.pubKey),
        "created_at" to JsonPrimitive(e.createdAt),
        "kind" to JsonPrimitive(e.kind),
        "tags" to JsonArray(e.tags.map { t -> JsonArray(t.map { JsonPrimitive(it) }) }),
        "content" to JsonPrimitive(e.content),
        "sig" to JsonPrimitive(e.sig),
    ))
}
