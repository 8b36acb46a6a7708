/*
 * Converts a stored group's collections to JSON and back. served maps each collection's kind
 * number to a kotlinx.serialization map, list or set serializer. Values with no declared element
 * class go through JsonValueSerializer, which turns plain Kotlin maps, lists and scalars into
 * JsonElement trees and back. Trust decisions use the hand-written TrustStateSerializer instead.
 * JsonValueSerializer rejects any encoder or decoder that is not a JSON one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The trust decision on a restored key of a classic group: trusted or not, when it was decided, the
 * epoch it holds from (-1: any), who decided (null: the default) and the admin chain's length then.
 */
data class TrustState(
    val trusted: Boolean,
    val decidedAt: Long,
    val epoch: Int,
    val decidedBy: String?,
    val chainLength: Int,
) {
    /**
     * Gives TrustState.serializer() the shape generated code would have, but it returns the
     * hand-written object below.
     */
    companion object {
        fun serializer(): KSerializer<TrustState> = TrustStateSerializer
    }
}

object TrustStateSerializer : KSerializer<TrustState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.groups.TrustState") {
        element<Boolean>("trusted")
        element<Long>("decidedAt")
        element<Int>("epoch")
        // decidedBy is optional, so a record without that key still decodes.
        element<String?>("decidedBy", isOptional = true)
        element<Int>("chainLength")
    }

    override fun serialize(encoder: Encoder, value: TrustState) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.trusted)
        encodeLongElement(descriptor, 1, value.decidedAt)
        encodeIntElement(descriptor, 2, value.epoch)
        // A null decidedBy writes no key at all, and decoding then leaves it null.
        value.decidedBy?.let { encodeStringElement(descriptor, 3, it) }
        encodeIntElement(descriptor, 4, value.chainLength)
    }

    override fun deserialize(decoder: Decoder): TrustState = decoder.decodeStructure(descriptor) {
        // Any key left out keeps these defaults: for example {"trusted":false} decodes to
        // TrustState(false, 0, -1, null, 0), and an empty object decodes as trusted for any epoch.
        var trusted = true
        var decidedAt = 0L
        var epoch = -1
        var decidedBy: String? = null
        var chainLength = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> trusted = decodeBooleanElement(descriptor, 0)
                1 -> decidedAt = decodeLongElement(descriptor, 1)
                2 -> epoch = decodeIntElement(descriptor, 2)
                // Reading decidedBy as nullable also accepts an explicit JSON null.
                3 -> decidedBy = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable)
                4 -> chainLength = decodeIntElement(descriptor, 4)
                // The loop ends only at DECODE_DONE; any other index outside 0..4 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        TrustState(trusted, decidedAt, epoch, decidedBy, chainLength)
    }
}

/**
 * A JSON value of the stored group whose element class the tree does not show (admin chain,
 * handovers, quarantine, ...): maps, lists, strings, numbers and booleans as they are.
 */
object JsonValueSerializer : KSerializer<Any?> {
    /**
     * Uses JsonElement's descriptor, since the value's shape is only known at run time.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("only JSON can hold this value")
        json.encodeJsonElement(toJson(value))
    }

    override fun deserialize(decoder: Decoder): Any? {
        val json = decoder as? JsonDecoder ?: throw SerializationException("only JSON can hold this value")
        return fromJson(json.decodeJsonElement())
    }

    /**
     * JsonElement is tested before Map and Iterable, because JsonObject is a Map and JsonArray a
     * List; this way both pass through unchanged. Map keys are written with toString, so an Int
     * key 3 becomes "3". Strings and any other type fall through to a string primitive.
     */
    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is TrustState -> JsonObject(
            mapOf(
                "trusted" to JsonPrimitive(value.trusted), "decidedAt" to JsonPrimitive(value.decidedAt),
                "epoch" to JsonPrimitive(value.epoch), "decidedBy" to toJson(value.decidedBy),
                "chainLength" to JsonPrimitive(value.chainLength),
            ),
        )
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Whole numbers come back as Long and the rest as Double, so an Int 3 reads back as 3L and 1.5
     * as 1.5. A quoted "true" stays a String, because isString is checked before booleanOrNull.
     * Nested TrustState objects come back as plain maps.
     */
    fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.entries.associate { it.key to fromJson(it.value) }
        is JsonArray -> element.map { fromJson(it) }
        is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.longOrNull ?: element.content.toDouble()
    }
}

/** The element serializers of StoredGroup's collections (its SerializerFactory kinds, ElementFactory 29). */
object StoredGroupElements {
    /**
     * Shared element serializers that the entries of served reuse.
     */
    private val strings = String.serializer()
    private val ints = Int.serializer()
    private val longs = Long.serializer()

    /** Served serializers under the tree's serializer names (StoredGroupSerializer casts each to its KSerializer). */
    fun serializer(kind: Int): KSerializer<*> = standin.serialization.Serializers.of(served(kind))

    /**
     * Each kind number names one collection of the stored group. A kind with no entry, such as 17
     * to 28 or any negative number, throws IllegalArgumentException.
     */
    private fun served(kind: Int): KSerializer<*> = when (kind) {
        0, 1, 9 -> MapSerializer(strings, longs) // joined, removed, removedSeen: member -> time
        2 -> MapSerializer(ints, longs) // epochStarted
        3 -> MapSerializer(ints, ints) // genFloor
        4, 7, 16 -> MapSerializer(ints, strings) // voiceKeys, epochAdmins, keys
        5, 29 -> ListSerializer(strings) // pastAdmins, members
        // Their entries can be any JSON shape, so JsonValueSerializer handles them.
        6, 11 -> ListSerializer(JsonValueSerializer) // adminChain, quarantine
        8, 15 -> MapSerializer(strings, JsonValueSerializer) // handovers, userTrustedEpochs
        10, 12 -> SetSerializer(strings) // untrustedKeys, restoredKeys
        // Maps each key to its trust decision, using the optional-key and default rules of
        // TrustStateSerializer.
        13 -> MapSerializer(strings, TrustStateSerializer) // trustDecisions
        14 -> ListSerializer(ints) // restoredEpochs
        else -> throw IllegalArgumentException("no stored-group element serializer $kind")
    }
}
