/*
 * Turns a NIP-01 Filter into JSON and back, and hands out serializers for the other Java message
 * types. filterJson is the one place a Filter becomes a JsonObject. writeFilter and
 * FilterSerializer.serialize both use it, so the fast path and the serializer write the same keys.
 * FilterSerializer.deserialize reverses that mapping. StringPairSerializer handles a flat
 * key/value object. Both serializers work only with JSON encoders and decoders.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * JSON of the library's Java message types for CodecUtils.toJson: a NIP-01 filter (fast path and serializer),
 * and the serializers of the other Java types the type switch names (a Java class has no companion to hold them).
 */
object KeyedJson {
    /** {"ids","authors","kinds","#x" per tag, "&x" per all-of tag, "since","until","limit","search"}; nulls left out. */
    @JvmStatic
    fun filterJson(filter: Filter): JsonObject = buildJsonObject {
        // A field is written only when it is non-null. An empty list still comes out as [].
        filter.ids?.let { put("ids", strings(it)) }
        filter.authors?.let { put("authors", strings(it)) }
        // Each kind is cast to Number and narrowed with toInt, so any boxed numeric type is
        // accepted.
        filter.kinds?.let { kinds -> put("kinds", JsonArray(kinds.map { JsonPrimitive((it as Number).toInt()) })) }
        // Each tag key gets its own property. For example, tags {"e": ["abc"]} becomes "#e":
        // ["abc"]. Values must be lists of Strings.
        filter.tags?.forEach { (k, v) -> put("#$k", strings(v as List<*>)) }
        // All-of tags have the same shape, with the "&" prefix instead of "#".
        filter.tagsAll?.forEach { (k, v) -> put("&$k", strings(v as List<*>)) }
        filter.since?.let { put("since", it) }
        filter.until?.let { put("until", it) }
        filter.limit?.let { put("limit", it) }
        filter.search?.let { put("search", it) }
    }

    /**
     * A null or non-String element makes the cast throw.
     */
    private fun strings(list: List<*>) = JsonArray(list.map { JsonPrimitive(it as String) })

    /** The fast path's filter writer. */
    @JvmStatic
    fun writeFilter(writer: sg2, filter: Filter) {
        // Appends compact JSON text straight to the writer's buffer b, without going through a
        // kotlinx encoder.
        writer.b.append(filterJson(filter).toString())
    }

    @JvmStatic
    fun filter(): KSerializer<Filter> = FilterSerializer

    /**
     * Polymorphic serializers pick the concrete subclass at runtime from the Json instance's
     * serializers module.
     */
    @JvmStatic
    fun connector(): KSerializer<Connector> = PolymorphicSerializer(Connector::class)

    @JvmStatic
    fun extensionBase(): KSerializer<ExtensionBase> = PolymorphicSerializer(ExtensionBase::class)

    @JvmStatic
    fun stringPair(): KSerializer<StringPair> = StringPairSerializer
}

object FilterSerializer : KSerializer<Filter> {
    /**
     * The descriptor declares no elements, because the JSON is built by hand instead of element by
     * element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Filter")

    /**
     * A format that is not JSON fails this cast with ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: Filter) {
        (encoder as JsonEncoder).encodeJsonElement(KeyedJson.filterJson(value))
    }

    override fun deserialize(decoder: Decoder): Filter {
        // A decoder that is not JSON gets a SerializationException. A JSON value that is not an
        // object throws in jsonObject.
        val obj = (decoder as? JsonDecoder ?: throw SerializationException("Filter needs JSON")).decodeJsonElement().jsonObject
        // Returns null when the key is absent, so an absent list stays distinct from an empty one.
        fun strings(key: String) = obj[key]?.jsonArray?.mapTo(ArrayList()) { it.jsonPrimitive.content }
        fun tagMap(prefix: Char): LinkedHashMap<String, List<String>>? {
            val map = LinkedHashMap<String, List<String>>()
            // Only two-character keys count. "#e" becomes tag "e", while a longer key such as
            // "#ee" is skipped.
            for ((k, v) in obj) if (k.length == 2 && k[0] == prefix) map[k.substring(1)] = v.jsonArray.map { it.jsonPrimitive.content }
            // An empty map becomes null, matching what filterJson leaves out when tags are null.
            return map.ifEmpty { null }
        }
        // The int and long accessors throw on a value that is not a number, such as "limit":"ten".
        return Filter(
            strings("ids"), strings("authors"), obj["kinds"]?.jsonArray?.map { it.jsonPrimitive.int },
            tagMap('#'), tagMap('&'), obj["since"]?.jsonPrimitive?.long, obj["until"]?.jsonPrimitive?.long,
            obj["limit"]?.jsonPrimitive?.int, obj["search"]?.jsonPrimitive?.content,
        )
    }
}

object StringPairSerializer : KSerializer<StringPair> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StringPair")

    override fun serialize(encoder: Encoder, value: StringPair) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            // A null key or value is written as JSON null.
            put("key", value.key)
            put("value", value.value)
        })
    }

    override fun deserialize(decoder: Decoder): StringPair {
        // Unlike FilterSerializer, this casts without a check. A key missing from the object
        // leaves its field null.
        val obj = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return StringPair().also {
            it.key = obj["key"]?.jsonPrimitive?.content
            it.value = obj["value"]?.jsonPrimitive?.content
        }
    }
}
