// Stand-in: the bundled Nostr library's JSON message types that CodecUtils.toJson writes (bundled library code).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import kotlinx.serialization.json.put

/** A message that writes itself on the fast path (the pooled writer sg2); false leaves it to its serializer. */
interface FastJson {
    fun writeJson(writer: sg2): Boolean
}

/** The library's shared Json (unknown keys are skipped, as relays add fields). */
object JsonProvider {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}

/** A serializer of a message type whose fields are not in the tree: using it fails as kotlinx does for a missing one. */
class UnwrittenSerializer<T>(private val name: String) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)
    override fun serialize(encoder: Encoder, value: T): Unit = throw SerializationException("Serializer for '$name' is not found")
    override fun deserialize(decoder: Decoder): T = throw SerializationException("Serializer for '$name' is not found")
}

/** An event before signing: NIP-01's created_at, kind, tags, content (RumorBuilder's reactions and deletions). */
class UnsignedEvent(
    @JvmField val createdAt: Long,
    @JvmField val kind: Int,
    @JvmField val tags: Array<Array<String>>,
    @JvmField val content: String,
) : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<UnsignedEvent> = UnsignedEventSerializer
    }
}

object UnsignedEventSerializer : KSerializer<UnsignedEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("UnsignedEvent") {
        element("created_at", Long.serializer().descriptor)
        element("kind", Int.serializer().descriptor)
        element("tags", ListSerializer(ListSerializer(String.serializer())).descriptor)
        element("content", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: UnsignedEvent) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("created_at", value.createdAt)
            put("kind", value.kind)
            put("tags", buildJsonArray { for (tag in value.tags) add(JsonArray(tag.map { JsonPrimitive(it) })) })
            put("content", value.content)
        })
    }

    override fun deserialize(decoder: Decoder): UnsignedEvent {
        val obj = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val tags = obj["tags"]?.jsonArray?.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content }.toTypedArray() }
        return UnsignedEvent(
            obj.getValue("created_at").jsonPrimitive.long,
            obj.getValue("kind").jsonPrimitive.int,
            (tags ?: emptyList()).toTypedArray(),
            obj["content"]?.jsonPrimitive?.content ?: "",
        )
    }
}

// Message types the tree names only in toJson's type switch; their fields are not in the tree.
abstract class ListCollector : Keyed {
    // Its role as the relay lists UiUtils.DetailsSection edits: the relays, the second list and the events they came from.
    @JvmField var relays: List<*> = emptyList<Any?>()
    @JvmField var secondaryRelays: List<*> = emptyList<Any?>()
    @JvmField var relayListEvent: ListEvent? = null
    @JvmField var secondaryListEvent: ListEvent? = null

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ListCollector> = UnwrittenSerializer("ListCollector")
    }
}

abstract class Keyed2 : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Keyed2> = UnwrittenSerializer("Keyed2")
    }
}

abstract class ObjectPayload : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ObjectPayload> = UnwrittenSerializer("ObjectPayload")
    }
}

abstract class Nip47ResponseSource : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Nip47ResponseSource> = UnwrittenSerializer("Nip47ResponseSource")
    }
}

abstract class Nip47NotificationSource : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Nip47NotificationSource> = UnwrittenSerializer("Nip47NotificationSource")
    }
}

abstract class Nip47Source : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Nip47Source> = UnwrittenSerializer("Nip47Source")
    }
}

abstract class Nip47Target : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Nip47Target> = UnwrittenSerializer("Nip47Target")
    }
}

abstract class NostrEventStub : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NostrEventStub> = UnwrittenSerializer("NostrEventStub")
    }
}

abstract class NostrEventStub2 : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NostrEventStub2> = UnwrittenSerializer("NostrEventStub2")
    }
}

abstract class NostrEventStub3 : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NostrEventStub3> = UnwrittenSerializer("NostrEventStub3")
    }
}

abstract class NostrEventStub4 : Keyed {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NostrEventStub4> = UnwrittenSerializer("NostrEventStub4")
    }
}
