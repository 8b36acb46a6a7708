// Stand-in: the voice messages' sealed type under the name Serializable2 with its plugin-generated serializer (bundled library code): a client message encodes its properties by name under its "type", an SFU message decodes by its "type".
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.lang.reflect.Modifier

interface Serializable2 {
    companion object {
        @JvmStatic fun serializer(): unnamed.KSerializer = VoiceMessageSerializer.INSTANCE
    }
}

/**
 * Encodes a client message as one JSON object: "type" (join, answer, mute, ...: the message's
 * serial name) and each public instance field by its name; an event as its NIP-01 JSON.
 */
object VoiceClientMessageSerializer {
    /** The serial names of the messages (their @SerialName). */
    private val types = mapOf("JoinRequest" to "join", "AnswerMessage" to "answer", "MuteMessage" to "mute")

    @JvmField val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.voice.VoiceClientMsg")

    @JvmStatic
    fun serialize(encoder: Encoder, value: Any) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("voice messages are JSON only")
        json.encodeJsonElement(toJson(value))
    }

    /** What the SFU sends (a ServerMessage); an unknown type fails. */
    @JvmStatic
    fun deserialize(decoder: Decoder): Serializable2 {
        val json = decoder as? JsonDecoder ?: throw SerializationException("voice messages are JSON only")
        val obj = json.decodeJsonElement() as? JsonObject ?: throw SerializationException("voice message is not an object")
        return ServerMessage.fromJson(obj) ?: throw SerializationException("unknown voice message")
    }

    fun toJson(value: Any): JsonObject {
        val fields = LinkedHashMap<String, JsonElement>()
        val name = value.javaClass.simpleName
        fields["type"] = JsonPrimitive(types[name] ?: name)
        for (field in value.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers)) continue
            val item = field.get(value) ?: continue
            fields[field.name] = element(item)
        }
        return JsonObject(fields)
    }

    private fun element(value: Any?): JsonElement =
            when (value) {
                null -> JsonNull
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                is List<*> -> JsonArray(value.map(::element))
                is NostrEvent2 ->
                        JsonObject(
                                linkedMapOf(
                                        "id" to JsonPrimitive(value.id),
                                        "pubkey" to JsonPrimitive(value.pubkey),
                                        "created_at" to JsonPrimitive(value.createdAt),
                                        "kind" to JsonPrimitive(value.kind),
                                        "tags" to element(value.tags ?: emptyList<Any>()),
                                        "content" to JsonPrimitive(value.content),
                                        "sig" to JsonPrimitive(value.sig),
                                )
                        )
                else -> JsonPrimitive(value.toString())
            }
}
