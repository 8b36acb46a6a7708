package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A NIP-46 bunker response (id, result, error). Its own serializer writes the plain JSON object (null fields left out);
 * BunkerResponseSerializer is the bunker channel's, which also normalizes the result it reads.
 */
open class PlainResponse(@JvmField val id: String?, @JvmField val result: String?, @JvmField val error: String?) : Keyed, FastJson, BunkerMessage {
    override fun writeJson(writer: sg2): Boolean {
        writer.b.append(JsonProvider.json.encodeToString(serializer(), this))
        return true
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PlainResponse> = PlainResponseSerializer
    }
}

/** A response whose result the bunker serializer normalized ("ack", "pong", an event's or a map's JSON). */
class ResolvedResponse(id: String?, result: String?, error: String?) : PlainResponse(id, result, error)

object PlainResponseSerializer : KSerializer<PlainResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PlainResponse")

    override fun serialize(encoder: Encoder, value: PlainResponse) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("id", value.id)
            value.result?.let { put("result", it) }
            value.error?.let { put("error", it) }
        })
    }

    override fun deserialize(decoder: Decoder): PlainResponse {
        val obj = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        fun field(name: String) = obj[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
        return PlainResponse(field("id"), field("result"), field("error"))
    }
}
